// Stand-in for kotlin's String.replace and String.startsWith helpers.
package unnamed;

public final class StringOps {
    private StringOps() {
    }

    /**
     * No ignoreCase flag, unlike kotlin's replace.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
