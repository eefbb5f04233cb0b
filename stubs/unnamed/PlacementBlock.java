// Stand-in for the UI library's placement lambda (kind 7: place the child at the origin).
package unnamed;

public class PlacementBlock implements UnaryCallback {
    final PlaceableChild placeable;
    final int kind;

    public PlacementBlock(PlaceableChild placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPlacer.placeAt((LayoutPlacer) scope, placeable, 0, 0);
        return VoidResult.INSTANCE;
    }
}
