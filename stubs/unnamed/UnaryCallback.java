// Stand-in for kotlin's Function1 under the program's own name: a one-argument function.
package unnamed;

public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object p1);
}
