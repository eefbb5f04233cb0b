// Stand-in for the UI library's placement lambda of a child measured larger than its slot: kind 1 shifts it left, kind 0 up, by the offset.
package unnamed;

import kotlin.Unit;

public final class ButtonPlacer extends PlacementBlock {
    private final int offset;

    public ButtonPlacer(int offset, int kind, PlaceableItem placeable) {
        super(placeable, kind);
        this.offset = offset;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPlacer.placeAt((LayoutPlacer) scope, placeable, kind == 1 ? -offset : 0, kind == 1 ? 0 : -offset);
        return Unit.INSTANCE;
    }
}
