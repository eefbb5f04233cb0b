// Stand-in for the text library's paragraph info: a laid-out paragraph with its text, line and vertical spans, and the searches over a list of them.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class LineRange {
    final ParagraphWrapper paragraph;
    final int startIndex;
    final int endIndex;
    final int startLine;
    final int endLine;
    final float top;
    final float bottom;

    LineRange(ParagraphWrapper paragraph, int startIndex, int endIndex, int startLine, int endLine, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
        this.bottom = bottom;
    }

    /** Paragraph rect to whole-text rect: moved down by top. */
    TextRect toLocalPlaceholder(TextRect r) {
        return new TextRect(r.left, r.top + top, r.right, r.bottom + top);
    }

    TextRect toLocalRect(TextRect r) {
        return new TextRect(r.left, r.top - top, r.right, r.bottom - top);
    }

    int toLocalOffset(int offset) {
        return Math.max(startIndex, Math.min(endIndex, offset)) - startIndex;
    }

    long toGlobalRange(long range, boolean keepUnspecified) {
        if (keepUnspecified && range == TextRangeConstants.UNSPECIFIED) {
            return range;
        }
        return RangePacker.pack(TextRangeConstants.start(range) + startIndex, TextRangeConstants.end(range) + startIndex);
    }
}

final class LineSearch {
    private LineSearch() {
    }

    /** The paragraph holding global line index line (the last one past the end). */
    static int findLineByIndex(int line, ArrayList lines) {
        int i = 0;
        while (i < lines.size() - 1 && ((LineRange) lines.get(i)).endLine <= line) {
            i++;
        }
        return i;
    }

    /** The paragraph holding text offset (the last one past the end). */
    static int findLineByOffset(int offset, ArrayList lines) {
        int i = 0;
        while (i < lines.size() - 1 && ((LineRange) lines.get(i)).endIndex <= offset) {
            i++;
        }
        return i;
    }

    /** The paragraph at y: the first above its top, the last below its bottom. */
    static int findLineIndexForVertical(ArrayList lines, float y) {
        int i = 0;
        while (i < lines.size() - 1 && ((LineRange) lines.get(i)).bottom <= y) {
            i++;
        }
        return i;
    }

    /** Calls callback with each non-empty paragraph that overlaps the range [start, end). */
    static void forEachLineInRange(ArrayList lines, long range, Function1 callback) {
        int start = TextRangeConstants.start(range);
        int end = TextRangeConstants.end(range);
        for (int i = findLineByOffset(start, lines); i < lines.size(); i++) {
            LineRange line = (LineRange) lines.get(i);
            if (line.startIndex >= end) {
                break;
            }
            if (line.startIndex != line.endIndex) {
                callback.invoke(line);
            }
        }
    }
}

/** Fills the boxes of one paragraph's part of the range, moved down to the paragraph's place. */
final class BoundingBoxCallback implements Function1 {
    private final long range;
    private final float[] array;
    private final IntCounter index;
    private final BoxCollector height;

    BoundingBoxCallback(long range, float[] array, IntCounter index, BoxCollector height) {
        this.range = range;
        this.array = array;
        this.index = index;
        this.height = height;
    }

    @Override
    public Object invoke(Object item) {
        LineRange line = (LineRange) item;
        int start = line.toLocalOffset(TextRangeConstants.start(range));
        int end = line.toLocalOffset(TextRangeConstants.end(range));
        line.paragraph.fillBoundingBoxes(RangePacker.pack(start, end), array, index.count);
        int last = index.count + (end - start) * 4;
        for (int i = index.count; i < last; i += 4) {
            array[i + 1] += line.top;
            array[i + 3] += line.top;
        }
        index.count = last;
        height.value = line.bottom;
        return Unit.INSTANCE;
    }
}

final class IntCounter {
    int count;
}

/** The bottom of the last paragraph filled. */
final class BoxCollector {
    float value;
}

final class ParagraphPainter {
    private ParagraphPainter() {
    }

    /** Paints each paragraph with the same brush, moving down by its height after each. */
    static void paintParagraph(ParagraphLayout layout, DrawCanvas canvas, PaintBrush brush, float alpha, DrawingStyle style,
            LayoutDirectionValue direction, DrawTarget target) {
        for (Object item : layout.lines) {
            ParagraphWrapper paragraph = ((LineRange) item).paragraph;
            paragraph.paint(canvas, brush, alpha, style, direction, target);
            canvas.translate(0f, paragraph.height());
        }
    }
}
