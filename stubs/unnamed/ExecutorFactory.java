// Stand-in for the library's executor factory lambda (kind 19): makes the single database thread.
package unnamed;

import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

public final class ExecutorFactory implements Function0 {
    public ExecutorFactory(int kind) {
    }

    @Override
    public Object invoke() {
        return Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "database");
            thread.setDaemon(true);
            return thread;
        });
    }
}
