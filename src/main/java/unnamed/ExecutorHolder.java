/*
 * Holds one shared executor, built from a factory in the static initializer the first time the
 * class loads.
 */
package unnamed;

public abstract class ExecutorHolder {
    public static final LazyExecutor executor;

    static {
        ExecutorFactory factory = new ExecutorFactory(19);
        executor = new LazyExecutor(factory);
    }
}
