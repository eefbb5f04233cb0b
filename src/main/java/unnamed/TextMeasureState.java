/*
 * Holds the style, density and font resolver used to measure text. The text and paragraph styles
 * are merged once, at construction, into measuredLayout. lastWidth and lastHeight start as NaN,
 * and lastInstance is one static slot shared by every caller.
 */
package unnamed;

public final class TextMeasureState {
  public static TextMeasureState lastInstance;
  public final ParagraphOptions paragraphStyle;
  public final TextStyling textStyle;
  public final DisplayDensity density;
  public final FontResolver fontFamilyResolver;
  public final TextStyling measuredLayout;
  public float lastWidth;
  public float lastHeight;

  public TextMeasureState(ParagraphOptions paragraphStyle, TextStyling textStyle, DisplayDensity density, FontResolver fontFamilyResolver) {
    this.paragraphStyle = paragraphStyle;
    this.textStyle = textStyle;
    this.density = density;
    this.fontFamilyResolver = fontFamilyResolver;
    this.measuredLayout = TextStyles.merge(textStyle, paragraphStyle);
    this.lastWidth = Float.NaN;
    this.lastHeight = Float.NaN;
  }
}
