// Stand-in for the text library's Rect and TextRange helpers: a float rect, packed ranges (start in the high 32 bits) and the inclusion rule.
package unnamed;

public final class TextRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public TextRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

class TextRangeConstants {
    /** The "no range" value. */
    static final long UNSPECIFIED = 0L;

    static int start(long range) {
        return (int) (range >> 32);
    }

    static int end(long range) {
        return (int) range;
    }

    static boolean isSameRange(long a, long b) {
        return a == b;
    }
}

final class RangePacker {
    static long pack(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}

final class TextRangeFactory {
    static long range(int start, int end) {
        return RangePacker.pack(start, end);
    }
}

final class TextRangeUtils {
    static boolean isCollapsed(long range) {
        return TextRangeConstants.start(range) == TextRangeConstants.end(range);
    }

    static int end(long range) {
        return TextRangeConstants.end(range);
    }
}

/** Which character boxes a rect takes in. */
interface RangeFinder {
    RangeFinder CONTAINS_CENTER = (box, rect) -> {
        float x = (box.left + box.right) / 2;
        float y = (box.top + box.bottom) / 2;
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    };

    boolean includes(TextRect box, TextRect rect);
}
