// Stand-in for the UI library's Constraints value class, boxed: the packed constraints.
package unnamed;

public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }
}
