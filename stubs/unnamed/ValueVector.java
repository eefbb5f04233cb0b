// Stand-in for the vector types of the sample buffer's 32-slot role: a vector value, its default holder and the slot type.
package unnamed;

public final class ValueVector {
}

final class Defaults {
    public static ValueVector vector = new ValueVector();

    private Defaults() {
    }
}

final class SlotEntry {
}
