// Stand-in for kotlin's EmptyMap holder: the same empty map as Arrangements.Start.
package unnamed;

public final class EmptyMapHolder {
    public static final java.util.Map INSTANCE = Arrangements.Start;

    private EmptyMapHolder() {
    }
}
