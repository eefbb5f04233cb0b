/*
 * Tests ParagraphLayout, which stacks paragraphs vertically. It answers line, offset, rect and
 * bounding-box queries in whole-text offsets and coordinates. It shares one max-lines budget
 * across paragraphs and pads the placeholders of paragraphs it does not lay out. It checks its
 * arguments and paints each paragraph in its own vertical place. Further tests cover
 * TextMeasureState's style defaults and CharIndexMatcher.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalsTextTest {
    /**
     * Minimums stay zero because ParagraphLayout rejects non-zero min width and height.
     */
    static final long WIDE = ConstraintFactory.create(0, 1000, 0, Integer.MAX_VALUE);

    /** Paragraphs laid end to end; one starting with # has a placeholder rect at its origin. */
    static ParagraphLayout layout(long constraints, int maxLines, String... paragraphs) {
        ArrayList<Object> entries = new ArrayList<>();
        List<Object> placeholders = new ArrayList<>();
        // start advances by each paragraph's length, so entries cover consecutive ranges: "ab" and
        // "cd" give 0..2 and 2..4.
        int start = 0;
        for (String p : paragraphs) {
            List<Object> own = p.startsWith("#") ? List.of(new TextRect(0, 0, 1, 1)) : List.of();
            // The whole-text placeholder list gets one null slot per rect this paragraph owns.
            placeholders.addAll(Arrays.asList(new Object[own.size()]));
            // Java evaluates arguments left to right, so start is read before start += p.length()
            // advances it.
            entries.add(new ParagraphEntry(new ParagraphMetrics(p, new TextPaint(), own), start, start += p.length()));
        }
        return new ParagraphLayout(new ParagraphInput(new AnnotatedText(String.join("", paragraphs)), entries, placeholders), constraints, maxLines, 1);
    }

    static float height(ParagraphLayout layout, int paragraph) {
        // Each paragraph laid out here has one LineRange in lines.
        return ((LineRange) layout.lines.get(paragraph)).paragraph.height();
    }

    @Test
    public void paragraphsStackAndAnswerLineQueriesInWholeTextTerms() {
        ParagraphLayout layout = layout(WIDE, Integer.MAX_VALUE, "ab", "cd  ");
        float first = height(layout, 0);
        // lastLineRight equals the two paragraph heights summed.
        assertEquals(List.of(2, first + height(layout, 1), false), List.of(layout.lastLineEnd, layout.lastLineRight, layout.didOverflow));
        // Lines of offsets 2 and 99 and at y in the second paragraph; its end with and without trailing spaces.
        assertEquals(List.of(1, 1, 1, 6, 4), List.of(layout.getLineForOffset(2), layout.getLineForOffset(99), layout.getLineForVertical(first + 1),
                layout.getLineEnd(1, false), layout.getLineEnd(1, true)));
        // The left edge of the second paragraph maps to its first offset, 2.
        assertEquals(2, layout.getOffsetForPosition(Velocity.pack(0f, first + 1)));
        // Horizontal positions are the paragraph's own, whatever its vertical place.
        TextLayoutWrapper second = ((LineRange) layout.lines.get(1)).paragraph.paragraph;
        assertEquals(second.getLineLeft(0), layout.getLineLeft(1), 0f);
        assertEquals(second.getLineRight(0), layout.getLineRight(1), 0f);
    }

    @Test
    public void rectsBoxesAndPlaceholdersMoveBetweenParagraphAndWholeText() {
        ParagraphLayout layout = layout(WIDE, Integer.MAX_VALUE, "ab", "#c");
        float first = height(layout, 0);
        float total = layout.lastLineRight;
        RangeFinder center = RangeFinder.CONTAINS_CENTER;
        // A rect in the second paragraph starting at x 1 finds only 3..4; a rect from x 500 finds
        // nothing.
        assertEquals(RangePacker.pack(0, 4), layout.getRangeForRect(new TextRect(0, 0, 1000, total), 0, center));
        assertEquals(RangePacker.pack(3, 4), layout.getRangeForRect(new TextRect(1, first, 1000, total), 0, center));
        assertEquals(TextRangeConstants.UNSPECIFIED, layout.getRangeForRect(new TextRect(500, 0, 1000, total), 0, center));
        float[] boxes = new float[8];
        // Range 1..3 fills two boxes of four floats each, covering one character in each
        // paragraph.
        layout.fillBoundingBoxes(RangePacker.pack(1, 3), boxes);
        // The first box's top is 0, and the second box's top and bottom are shifted by the first
        // paragraph's height.
        assertEquals(List.of(0f, first, total), List.of(boxes[1], boxes[5], boxes[7]));
        // The placeholder's top is moved down by the height of the paragraph above it.
        assertEquals(first, ((TextRect) layout.placeholderRects.get(0)).top, 0f);
    }

    @Test
    public void theLineBudgetIsSharedAndMissingPlaceholdersArePadded() {
        ParagraphLayout layout = layout(WIDE, 2, "a\nb", "#c", "#d");
        // "a\nb" uses both allowed lines, so no later paragraph is laid out.
        assertEquals(List.of(true, 1, 2), List.of(layout.didOverflow, layout.lines.size(), layout.lastLineEnd));
        // Each placeholder of a dropped paragraph is padded with null.
        assertEquals(Arrays.asList(null, null), layout.placeholderRects);
    }

    @Test
    public void badInputsFailWithTheirMessages() {
        ParagraphLayout layout = layout(WIDE, Integer.MAX_VALUE, "ab", "cd");
        // The inclusive check accepts the text length of 4, and the exclusive one accepts up to 3.
        layout.checkOffsetInclusive(4);
        layout.checkOffset(3);
        assertMessage("offset(4) is out of bounds [0, 4)", () -> layout.checkOffset(4));
        assertMessage("offset(5) is out of bounds [0, 4]", () -> layout.checkOffsetInclusive(5));
        assertMessage("lineIndex(2) is out of bounds [0, 2)", () -> layout.getLineLeft(2));
        assertMessage("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.",
                () -> layout(ConstraintFactory.create(1, 10, 0, 10), 1, "x"));
    }

    static void assertMessage(String message, Runnable call) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, call::run).getMessage());
    }

    @Test
    public void paintRestoresTheCanvasAndShiftsAShaderPerParagraph() {
        ParagraphLayout layout = layout(WIDE, Integer.MAX_VALUE, "ab", "cd");
        Canvas canvas = new Canvas(Bitmap.createBitmap(20, 200, Bitmap.Config.ARGB_8888));
        DrawCanvas drawCanvas = new DrawCanvas(canvas);
        int saves = canvas.getSaveCount();
        ParagraphLayout.paint(layout, drawCanvas, new SolidBrush(0xFF000000), 1f, null, null, null);
        Shader shader = new LinearGradient(0, 0, 0, 10, 0xFF000000, 0xFFFFFFFF, Shader.TileMode.CLAMP);
        ParagraphLayout.paint(layout, drawCanvas, new ShaderBackedBrush(shader), 1f, null, null, null);
        // Painting leaves the canvas save count as it found it.
        assertEquals(saves, canvas.getSaveCount());
        Matrix matrix = new Matrix();
        shader.getLocalMatrix(matrix);
        float[] values = new float[9];
        matrix.getValues(values);
        // After painting, the shader's local matrix keeps a y translation of minus paragraph 1's
        // height.
        assertEquals(-height(layout, 1), values[Matrix.MTRANS_Y], 0f);
        // A brush of an unknown type is rejected.
        assertThrows(UnsupportedBrushException.class, () -> ParagraphLayout.paint(layout, drawCanvas, new PaintBrush() {
            @Override void applyTo(android.graphics.Paint paint, float alpha) {
            }
        }, 1f, null, null, null));
    }

    @Test
    public void measureStateResolvesStyleDefaultsAndStartsUnmeasured() {
        TextMeasureState state = new TextMeasureState(new ParagraphOptions(true), new TextStyling(Float.NaN, 0), new DisplayDensity(2f, 1f), new FontResolver());
        // A NaN font size resolves to 14.
        assertEquals(List.of(14f, 2), List.of(state.measuredLayout.fontSize, state.measuredLayout.textDirection));
        // NaN widths mark a state that has not been measured yet.
        assertTrue(Float.isNaN(state.lastWidth) && Float.isNaN(state.lastHeight));
    }

    @Test
    public void charIndexMatcherStopsAtTheRangeHoldingItsTarget() {
        CharIndexMatcher matcher = new CharIndexMatcher(5);
        // A range ending at 5 returns true and records nothing.
        assertTrue(matcher.matches("emoji text", 0, 5, new MatchOptions()));
        assertFalse(matcher.matches("emoji text", 7, 9, new MatchOptions()));
        // A range past the target returns false without recording a match.
        assertEquals(-1, matcher.matchStart);
        assertFalse(matcher.matches("emoji text", 3, 6, new MatchOptions()));
        // The range 3..6 holds 5, so it returns false and records its bounds.
        assertEquals(List.of(3, 6), List.of(matcher.matchStart, matcher.matchEnd));
        assertSame(matcher, matcher.result());
    }
}
