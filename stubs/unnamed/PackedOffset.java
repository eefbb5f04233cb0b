// Stand-in for the UI library's Offset, boxed (x and y float bits, x in the high 32), and a mapping between two coordinate spaces.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}

/** Maps an offset in origin's space to bounds' space; each is given by its top-left in a shared space. */
final class OffsetMapper {
    final PackedOffset origin;
    final PackedOffset bounds;

    OffsetMapper(PackedOffset origin, PackedOffset bounds) {
        this.origin = origin;
        this.bounds = bounds;
    }

    long map(PackedOffset from, long offset, PackedOffset to) {
        return Velocity.minus(Velocity.plus(offset, from.packed), to.packed);
    }
}
