// Stand-in for kotlin's Function2 under its shrunk name: an alias of ComposeFunction2 whose body is h.
package unnamed;

public interface fs0 extends ComposeFunction2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
