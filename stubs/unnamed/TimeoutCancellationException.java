// Stand-in for the UI library's pointer-event timeout: a cancellation naming the timeout.
package unnamed;

public class TimeoutCancellationException extends java.util.concurrent.CancellationException {
    public TimeoutCancellationException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
