// Stand-in for the UI runtime's slot table: groups of five ints (slot 3 = size in groups, itself included), a version and a writing flag.
package unnamed;

public final class RowTable {
    final int[] groups;
    int version;
    boolean writing;

    public RowTable(int[] groups) {
        this.groups = groups;
    }
}

/** One group of a table as seen at a table version. */
final class RowRef {
    final RowTable table;
    final int group;
    final int version;

    RowRef(RowTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}

/** Marks a read-only collection view. */
interface ReadOnlyMarker {
}

final class TableErrors {
    static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
