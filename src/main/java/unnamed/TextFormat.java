/*
 * Puts an int between a prefix and a suffix, or appends it and a suffix to a builder and returns
 * the builder's whole text.
 */
package unnamed;

/** String building helpers of the result texts. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String surround(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String appendAndBuild(StringBuilder sb, int n, String suffix) {
        return sb.append(n).append(suffix).toString();
    }
}
