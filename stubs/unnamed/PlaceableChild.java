// Stand-in for the UI library's placeable under another name: a MeasuredItem.
package unnamed;

public class PlaceableChild extends MeasuredItem {
    public PlaceableChild(int width, int height) {
        super(width, height);
    }
}
