// Stand-in for the UI library's Constraints.offset, under a misleading name.
package unnamed;

public final class Jsons extends ConstraintFactory {
    private Jsons() {
    }

    /** Widths grow by horizontal and heights by vertical, never below 0; unbounded maxima stay unbounded. */
    public static long createConstraints(int horizontal, int vertical, long c) {
        return create(Math.max(0, minWidth(c) + horizontal), grow(maxWidth(c), horizontal),
                Math.max(0, minHeight(c) + vertical), grow(maxHeight(c), vertical));
    }

    private static int grow(int max, int by) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + by);
    }
}
