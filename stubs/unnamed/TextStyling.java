// Stand-in for the text library's TextStyle with its defaults resolved against a paragraph's options.
package unnamed;

public final class TextStyling {
    /** In sp; NaN when unset. */
    final float fontSize;
    /** 0 unset, 1 left to right, 2 right to left. */
    final int textDirection;

    TextStyling(float fontSize, int textDirection) {
        this.fontSize = fontSize;
        this.textDirection = textDirection;
    }
}

/** The paragraph's layout direction. */
final class ParagraphOptions {
    final boolean rtl;

    ParagraphOptions(boolean rtl) {
        this.rtl = rtl;
    }
}

final class TextStyles {
    /** An unset font size becomes 14 sp and an unset direction follows the layout direction. */
    static TextStyling merge(TextStyling style, ParagraphOptions options) {
        return new TextStyling(Float.isNaN(style.fontSize) ? 14f : style.fontSize,
                style.textDirection != 0 ? style.textDirection : options.rtl ? 2 : 1);
    }
}

/** Loads the fonts a style names. */
final class FontResolver {
}
