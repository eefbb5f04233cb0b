// Stand-in for kotlin's synchronized lazy: the executor made once by its factory.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class LazyExecutor {
    private final ExecutorFactory factory;
    private ExecutorService value;

    public LazyExecutor(ExecutorFactory factory) {
        this.factory = factory;
    }

    public synchronized ExecutorService getValue() {
        if (value == null) {
            value = (ExecutorService) factory.invoke();
        }
        return value;
    }
}
