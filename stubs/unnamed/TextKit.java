// Stand-in for the UI toolkit's Text and theme: text styles, typography, colour schemes and their locals.
package unnamed;

public class TextKit {
    /**
     * Emits a text node. A set bit of {@code mask} means the argument is a placeholder: bit 1 modifier (empty),
     * 2 color (the style's or the content colour), 6 fontWeight (normal), 17 style (the current text style).
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposer c,
                            int changed, int changed1, int mask) {
        UiNode n = c.open("text");
        n.text = text;
        // A set mask bit leaves the field null or 0 here, unlike the library's Text, which
        // resolves the default named above. fontSize, letterSpacing, textAlign, lineHeight,
        // overflow, softWrap, maxLines, minLines and the changed flags are ignored.
        n.modifier = (mask & 2) != 0 ? null : modifier;
        n.color = (mask & 4) != 0 ? 0L : color;
        n.weight = (mask & 1 << 6) != 0 ? null : fontWeight;
        n.style = (mask & 1 << 17) != 0 ? null : style;
        c.close();
    }
}

final class TextViews extends TextKit {
}

final class TextLabels {
    static void Text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
                     long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposer c,
                     int changed, int changed1, int mask) {
        TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, c, changed, changed1, mask);
    }
}

/** A text style. */
interface TypeStyle {
}

final class TextStyleSpec implements TypeStyle {
    final float size;
    final boolean bold;

    TextStyleSpec(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}

final class FontWeights {
    static final Integer emphasized = 600;
}

/** Typography: g title, h section heading, i sub-heading, l caption, o tagline. */
class Typography {
    final TypeStyle g, h, i, l, o;

    Typography(TypeStyle g, TypeStyle h, TypeStyle i, TypeStyle l, TypeStyle o) {
        this.g = g;
        this.h = h;
        this.i = i;
        this.l = l;
        this.o = o;
    }
}

class AppStrings extends Typography {
    final TypeStyle titleStyle, bodyStyle, noteStyle;

    AppStrings(TextStyleSpec title, TextStyleSpec heading, TextStyleSpec subheading, TextStyleSpec body, TextStyleSpec caption, TextStyleSpec tagline) {
        super(title, heading, subheading, caption, tagline);
        titleStyle = title;
        bodyStyle = body;
        noteStyle = caption;
    }
}

final class TypographySet extends AppStrings {
    final TextStyleSpec appTitleStyle, pageHeadingStyle, sectionHeadingStyle, subheadingStyle, bodyStyle, captionStyle;

    TypographySet(TextStyleSpec title, TextStyleSpec heading, TextStyleSpec subheading, TextStyleSpec body, TextStyleSpec caption, TextStyleSpec tagline) {
        super(title, heading, subheading, body, caption, tagline);
        appTitleStyle = title;
        pageHeadingStyle = title;
        sectionHeadingStyle = heading;
        subheadingStyle = subheading;
        bodyStyle = body;
        captionStyle = caption;
    }
}

final class TypographyLocals {
    static final LocalKey localTypography = new LocalKey(new TypographySet(new TextStyleSpec(22, true), new TextStyleSpec(18, true),
            new TextStyleSpec(16, true), new TextStyleSpec(14, false), new TextStyleSpec(12, false), new TextStyleSpec(12, false)));
}

final class AppLocals {
    static final LocalKey appStrings = TypographyLocals.localTypography;
}

/** Colour scheme: s is the secondary text colour. */
class ColorScheme {
    final long s;

    ColorScheme(long s) {
        this.s = s;
    }
}

class ColorPalette extends ColorScheme {
    final long warning, primary, secondaryText;

    ColorPalette(long warning, long primary, long secondaryText) {
        super(secondaryText);
        this.warning = warning;
        this.primary = primary;
        this.secondaryText = secondaryText;
    }
}

final class ThemeColors extends ColorPalette {
    final long error, secondary, surface;

    ThemeColors(long primary, long error, long secondaryText, long surface) {
        super(error, primary, secondaryText);
        this.error = error;
        this.secondary = secondaryText;
        this.surface = surface;
    }
}

final class ColorLocals {
    static final LocalKey localColors = new LocalKey(new ThemeColors(ModifierKit.colorFromArgb(0xFF3F51B5L), ModifierKit.colorFromArgb(0xFFB3261EL),
            ModifierKit.colorFromArgb(0xFF5F6368L), ModifierKit.colorFromArgb(0xFFF3F1F6L)));
    static final LocalKey themeColors = localColors;
}

final class ColorValues {
    static final long black = ModifierKit.colorFromArgb(0xFF000000L), white = ModifierKit.colorFromArgb(0xFFFFFFFFL);

    /** {@code color} with its alpha replaced. */
    static long withAlpha(float alpha, long color) {
        return color & ~0xFF000000L | (long) Math.round(alpha * 255) << 24;
    }
}

final class Palette {
    static final long Primary = ColorValues.black, Secondary = ColorValues.white;
}
