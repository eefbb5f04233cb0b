// Stand-in for the UI library's Density at a fixed density and font scale.
package unnamed;

public class DisplayDensity implements Density {
    private final float density;
    private final float fontScale;

    public DisplayDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    static long sp(float value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    static float spValue(long sp) {
        if (sp >>> 32 != 1) {
            // The failing check throws IllegalArgumentException here, unlike the UI library's
            // sp-to-px conversion, whose check throws IllegalStateException with this message.
            throw new IllegalArgumentException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public float toDpFromPx(int px) {
        return px / density;
    }

    @Override
    public float toDpLong(long sp) {
        return spValue(sp) * fontScale;
    }

    @Override
    public int roundDpToPx(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    @Override
    public long dpToPxLong(float dp) {
        return sp(dp / fontScale);
    }

    @Override
    public long toSpFromDp(float px) {
        return sp(px / (fontScale * density));
    }

    @Override
    public float toDpFromSp(long sp) {
        return dpToPx(toDpLong(sp));
    }

    @Override
    public long toDpSizeLong(long size) {
        return Velocity.pack(pxToDp(Velocity.x(size)), pxToDp(Velocity.y(size)));
    }

    @Override
    public long toPxLong(long size) {
        return Velocity.pack(dpToPx(Velocity.x(size)), dpToPx(Velocity.y(size)));
    }

    @Override
    public float dpToPx(float dp) {
        return dp * density;
    }

    @Override
    public float pxToDp(float px) {
        return px / density;
    }
}
