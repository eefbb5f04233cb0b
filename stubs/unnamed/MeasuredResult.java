// Stand-in for the UI library's measure result: size, alignment lines and the block that places the children.
package unnamed;

public final class MeasuredResult {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    private final UnaryCallback placementBlock;

    public MeasuredResult(int width, int height, java.util.Map alignmentLines, UnaryCallback placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    public void placeChildren() {
        placementBlock.invoke(new LayoutPlacer());
    }
}
