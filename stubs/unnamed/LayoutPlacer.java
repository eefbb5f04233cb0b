// Stand-in for the UI library's placement scope: places measured items.
package unnamed;

public final class LayoutPlacer {
    public static void placeAt(LayoutPlacer scope, MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
        item.placed = true;
    }
}
