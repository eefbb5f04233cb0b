// Stand-in for kotlin's mapCapacity: the hash map capacity that holds n entries without resizing.
package unnamed;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int n) {
        if (n < 3) return n + 1;
        if (n < (1 << 30)) return (int) (n / 0.75f + 1);
        return Integer.MAX_VALUE;
    }
}
