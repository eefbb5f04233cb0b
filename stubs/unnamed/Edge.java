// Stand-in for the inset constants (dp) of the button content's measure bodies.
package unnamed;

public final class Edge {
    public static final float Start = 8f;
    public static final float End = 6f;

    private Edge() {
    }
}
