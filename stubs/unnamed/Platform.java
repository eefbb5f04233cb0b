// Stand-in for the media player's utilities: a platform description, bundle keys, and precondition checks (Guard).
package unnamed;

public final class Platform {
    public static final String info = "unnamed media player, Java " + System.getProperty("java.version");

    private Platform() {
    }

    /** A short bundle key for a field number. */
    public static String keyOf(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }
}

final class Guard {
    private Guard() {
    }

    static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
