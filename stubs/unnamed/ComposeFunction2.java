// Stand-in for kotlin's Function2 under the program's own name: a two-argument function.
package unnamed;

public interface ComposeFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2);
}
