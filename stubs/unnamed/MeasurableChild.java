// Stand-in for the UI library's measurable: a child that is measured under constraints and reports intrinsic sizes.
package unnamed;

public interface MeasurableChild {
    PlaceableChild measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
