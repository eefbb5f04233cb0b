// Stand-in for the UI library's cancellation of a timeout timer that is no longer needed.
package unnamed;

public final class CancelMode extends java.util.concurrent.CancellationException {
    public static final CancelMode INSTANCE = new CancelMode();

    private CancelMode() {
        super("Timeout cancelled");
    }
}
