// Stand-in for kotlin's empty map as the layout call's alignment lines, under a misleading name.
package unnamed;

public final class Arrangements extends java.util.AbstractMap<Object, Object> {
    public static final Arrangements Start = new Arrangements();

    private Arrangements() {
    }

    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
