// Stand-in for the UI library's placement lambda (kind 7: place the child at the origin).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlacementBlock implements Function1 {
    final PlaceableChild placeable;
    final int kind;

    public PlacementBlock(PlaceableChild placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPlacer.placeAt((LayoutPlacer) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
