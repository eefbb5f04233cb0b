// Stand-in for the UI library's placeable: a measured size and the position it was placed at.
package unnamed;

public class MeasuredItem {
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;

    public MeasuredItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
