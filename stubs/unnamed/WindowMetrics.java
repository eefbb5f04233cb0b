// Stand-in for the UI library's view configuration: the minimum touch target size in dp.
package unnamed;

public final class WindowMetrics {
    private final long minimumTargetSize;

    public WindowMetrics(float widthDp, float heightDp) {
        this.minimumTargetSize = Velocity.pack(widthDp, heightDp);
    }

    /** Width and height in dp as float bits, width in the high 32. */
    public long minimumTargetSize() {
        return minimumTargetSize;
    }
}
