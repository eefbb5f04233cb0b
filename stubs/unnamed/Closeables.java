// Stand-in for kotlin's closeFinally: closes a statement, keeping a close failure as suppressed by the first failure.
package unnamed;

public final class Closeables {
    private Closeables() {
    }

    public static void closeWith(ClosableResource resource, Throwable cause) {
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
