// Stand-in for the text library's multi-paragraph input: the whole text, its paragraphs and its placeholders.
package unnamed;

import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphInput {
    public final List paragraphs;
    public final List placeholders;
    public final Object content;

    public ParagraphInput(AnnotatedText content, ArrayList paragraphs, List placeholders) {
        this.content = content;
        this.paragraphs = paragraphs;
        this.placeholders = placeholders;
    }
}

/** One paragraph of the input and its [startIndex, endIndex) span in the whole text. */
final class ParagraphEntry {
    final ParagraphMetrics intrinsics;
    final int startIndex;
    final int endIndex;

    ParagraphEntry(ParagraphMetrics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}

/** A paragraph's text, paint and placeholder rects (paragraph-local; null where a placeholder has none). */
final class ParagraphMetrics {
    final CharSequence text;
    final TextPaint paint;
    final List placeholders;

    ParagraphMetrics(CharSequence text, TextPaint paint, List placeholders) {
        this.text = text;
        this.paint = paint;
        this.placeholders = placeholders;
    }
}
