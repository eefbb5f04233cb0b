// Stand-in for kotlin's Intrinsics and check() under another name: forwards to NullChecks.
package unnamed;

public final class Checks extends NullChecks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
