// Stand-in for the UI library's measure scope of a layout node at a given density.
package unnamed;

public final class LayoutScope implements IntrinsicScope {
    public final float density;

    public LayoutScope(float density) {
        this.density = density;
    }

    @Override
    public int roundToPx(float dp) {
        float px = dp * density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    @Override
    public MeasuredResult layout(int width, int height, java.util.Map alignmentLines, UnaryCallback placementBlock) {
        return new MeasuredResult(width, height, alignmentLines, placementBlock);
    }
}
