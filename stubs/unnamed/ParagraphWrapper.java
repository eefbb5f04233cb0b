// Stand-in for the text library's Android paragraph: one paragraph laid out by android.text.StaticLayout.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.text.BreakIterator;
import java.util.List;

public final class ParagraphWrapper {
    /** The overflow code that ellipsizes the last line. */
    static final int ELLIPSIS = 2;

    public final TextLayoutWrapper paragraph;
    public final List placeholders;
    private final float width;

    public ParagraphWrapper(ParagraphMetrics metrics, int maxLines, int ellipsis, long constraints) {
        int maxWidth = ConstraintFactory.maxWidth(constraints);
        int w = maxWidth != Integer.MAX_VALUE ? maxWidth
                : (int) Math.ceil(Layout.getDesiredWidth(metrics.text, metrics.paint));
        this.width = w;
        this.paragraph = new TextLayoutWrapper(metrics.text, metrics.paint, w, maxLines,
                ellipsis == ELLIPSIS ? TextUtils.TruncateAt.END : null);
        this.placeholders = metrics.placeholders;
    }

    public float height() {
        return paragraph.layout.getLineBottom(paragraph.lineCount - 1);
    }

    public float width() {
        return width;
    }

    /** Draws the text with the brush; a NaN alpha keeps the brush's own. */
    public void paint(DrawCanvas canvas, PaintBrush brush, float alpha, DrawingStyle style, LayoutDirectionValue direction,
            DrawTarget target) {
        Paint paint = paragraph.layout.getPaint();
        brush.applyTo(paint, alpha);
        paragraph.layout.draw(canvas.nativeCanvas);
    }

    /** Writes left, top, right, bottom for each character of the local range from arrayStart on (left to right text). */
    public void fillBoundingBoxes(long range, float[] out, int arrayStart) {
        Layout layout = paragraph.layout;
        for (int i = TextRangeConstants.start(range), k = arrayStart; i < TextRangeConstants.end(range); i++, k += 4) {
            int line = layout.getLineForOffset(i);
            out[k] = layout.getLineLeft(line) + layout.getPaint().measureText(layout.getText(), layout.getLineStart(line), i);
            out[k + 1] = layout.getLineTop(line);
            out[k + 2] = out[k] + layout.getPaint().measureText(layout.getText(), i, i + 1);
            out[k + 3] = layout.getLineBottom(line);
        }
    }

    /**
     * The local range of the characters the finder includes for rect (granularity 1 widens it to whole
     * words), or TextRangeConstants.UNSPECIFIED when there are none.
     */
    public long getOffsetInRect(TextRect rect, int granularity, RangeFinder finder) {
        int length = paragraph.layout.getText().length();
        float[] boxes = new float[length * 4];
        fillBoundingBoxes(RangePacker.pack(0, length), boxes, 0);
        int first = -1;
        int last = -1;
        for (int i = 0; i < length; i++) {
            if (finder.includes(new TextRect(boxes[i * 4], boxes[i * 4 + 1], boxes[i * 4 + 2], boxes[i * 4 + 3]), rect)) {
                first = first < 0 ? i : first;
                last = i + 1;
            }
        }
        if (first < 0) {
            return TextRangeConstants.UNSPECIFIED;
        }
        if (granularity == 1) {
            BreakIterator words = BreakIterator.getWordInstance();
            words.setText(paragraph.layout.getText().toString());
            first = words.isBoundary(first) ? first : words.preceding(first);
            last = words.isBoundary(last) ? last : words.following(last);
        }
        return RangePacker.pack(first, last);
    }
}

/** One paragraph's StaticLayout with its line limit applied. */
final class TextLayoutWrapper {
    final Layout layout;
    final int lineCount;
    final boolean didExceedMaxLines;
    final TextUtils.TruncateAt ellipsize;
    final int topPadding = 0;
    private LayoutHelper helper;

    TextLayoutWrapper(CharSequence text, TextPaint paint, int width, int maxLines, TextUtils.TruncateAt ellipsize) {
        this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setMaxLines(maxLines).setEllipsize(ellipsize).build();
        this.ellipsize = ellipsize;
        this.lineCount = Math.min(layout.getLineCount(), maxLines);
        this.didExceedMaxLines = layout.getLineCount() > maxLines || layout.getLineEnd(lineCount - 1) < text.length()
                || layout.getEllipsisCount(lineCount - 1) > 0;
    }

    float getLineLeft(int line) {
        return layout.getLineLeft(line);
    }

    float getLineRight(int line) {
        return layout.getLineRight(line);
    }

    int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** How far the line is shifted sideways; a plain StaticLayout places its lines itself. */
    float lineHorizontalOffset(int line) {
        return 0f;
    }

    LayoutHelper layoutHelper() {
        if (helper == null) {
            helper = new LayoutHelper(layout);
        }
        return helper;
    }
}

/** Line queries over a layout. */
final class LayoutHelper {
    final Object content;

    LayoutHelper(Layout layout) {
        this.content = layout;
    }

    /** Walks lineEnd back over trailing line-end spaces (no-break spaces stay), not below lineStart. */
    int visibleLineEnd(int lineEnd, int lineStart) {
        CharSequence text = ((Layout) content).getText();
        while (lineEnd > lineStart) {
            char c = text.charAt(lineEnd - 1);
            if (c != ' ' && c != '\n' && c != '\t' && !(Character.isSpaceChar(c) && c != '\u00A0' && c != '\u2007' && c != '\u202F')) {
                break;
            }
            lineEnd--;
        }
        return lineEnd;
    }
}

final class LayoutHelpers {
    static final ThreadLocal cache = new ThreadLocal();

    private LayoutHelpers() {
    }
}
