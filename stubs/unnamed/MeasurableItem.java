// Stand-in for the UI library's measurable under another name: a MeasurableChild whose placeable is a PlaceableItem.
package unnamed;

public interface MeasurableItem extends MeasurableChild {
    @Override
    PlaceableItem measure(long constraints);
}
