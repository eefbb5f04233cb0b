// Stand-in for kotlin's Function3 under its shrunk name: an alias of ComposeFunction3 whose body is f.
package unnamed;

public interface gs0 extends ComposeFunction3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
