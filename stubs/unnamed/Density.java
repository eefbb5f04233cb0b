// Stand-in for the UI library's Density: dp, sp and px conversions at a density and font scale (sp values packed as unit 1 << 32 | float bits).
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    /** px to dp. */
    float toDpFromPx(int px);

    /** sp to dp. */
    float toDpLong(long sp);

    int roundDpToPx(float dp);

    /** dp to sp. */
    long dpToPxLong(float dp);

    /** px to sp. */
    long toSpFromDp(float px);

    /** sp to px. */
    float toDpFromSp(long sp);

    /** A px size to a dp size (two packed floats). */
    long toDpSizeLong(long size);

    /** A dp size to a px size (two packed floats). */
    long toPxLong(long size);

    float dpToPx(float dp);

    float pxToDp(float px);
}
