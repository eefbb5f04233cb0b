// Stand-in for the UI library's measure result: size and the block that places the children (no caller reads alignment lines).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasuredResult {
    public final int width;
    public final int height;
    private final Function1 placementBlock;

    public MeasuredResult(int width, int height, java.util.Map alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.placementBlock = placementBlock;
    }

    public void placeChildren() {
        placementBlock.invoke(new LayoutPlacer());
    }
}
