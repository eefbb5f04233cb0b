// Stand-in for the UI library's Constraints: min/max width and height packed 16 bits each in a long (0xFFFF = unbounded).
package unnamed;

public class ConstraintFactory {
    static final int MAX_VALUE = 0xFFFE;

    ConstraintFactory() {
    }

    /** Integer.MAX_VALUE means unbounded; other values must lie in [0, 65534] with min <= max. */
    public static long create(int minW, int maxW, int minH, int maxH) {
        if (minW > maxW || minH > maxH) {
            throw new IllegalArgumentException("minimum (" + minW + ", " + minH + ") exceeds maximum (" + maxW + ", " + maxH + ")");
        }
        return (long) field(minW) << 48 | (long) field(maxW) << 32 | (long) field(minH) << 16 | field(maxH);
    }

    /** The Kotlin default-argument form: mask bits 0-3 give minW 0, maxW unbounded, minH 0, maxH unbounded. */
    public static long createRange(int minW, int maxW, int minH, int maxH, int defaultsMask) {
        return create((defaultsMask & 1) != 0 ? 0 : minW, (defaultsMask & 2) != 0 ? Integer.MAX_VALUE : maxW,
                (defaultsMask & 4) != 0 ? 0 : minH, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxH);
    }

    private static int field(int value) {
        if (value == Integer.MAX_VALUE) {
            return 0xFFFF;
        }
        if (value < 0 || value > MAX_VALUE) {
            throw new IllegalArgumentException("Can't represent a size of " + value + " in Constraints");
        }
        return value;
    }

    private static int value(long c, int shift) {
        int v = (int) (c >>> shift) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long c) {
        return value(c, 48);
    }

    public static int maxWidth(long c) {
        return value(c, 32);
    }

    public static int minHeight(long c) {
        return value(c, 16);
    }

    public static int maxHeight(long c) {
        return value(c, 0);
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Integer.MAX_VALUE;
    }

    /** w clamped into [minWidth, maxWidth]. */
    public static int wrapWidth(int w, long c) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), w));
    }

    public static int wrapHeight(int h, long c) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), h));
    }

    /** target's four values, each clamped into incoming's range on its axis. */
    public static long enforce(long incoming, long target) {
        return create(wrapWidth(minWidth(target), incoming), wrapWidth(maxWidth(target), incoming),
                wrapHeight(minHeight(target), incoming), wrapHeight(maxHeight(target), incoming));
    }
}
