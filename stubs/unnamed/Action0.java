// Stand-in for kotlin's Function0 under the program's own name: a no-argument callback.
package unnamed;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
