// Stand-in for the UI library's measure scope of a layout node at a given density.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutScope extends DisplayDensity implements IntrinsicScope {
    public LayoutScope(float density) {
        super(density, 1f);
    }

    @Override
    public int roundToPx(float dp) {
        return roundDpToPx(dp);
    }

    @Override
    public MeasuredResult layout(int width, int height, java.util.Map alignmentLines, Function1 placementBlock) {
        return new MeasuredResult(width, height, alignmentLines, placementBlock);
    }
}
