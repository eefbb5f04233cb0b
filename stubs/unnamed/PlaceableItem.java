// Stand-in for the UI library's placeable under a third name: a PlaceableChild.
package unnamed;

public class PlaceableItem extends PlaceableChild {
    public PlaceableItem(int width, int height) {
        super(width, height);
    }
}
