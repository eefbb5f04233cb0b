// Stand-in for the UI runtime's change-list operation: a step applied to the slot table with its arguments.
package unnamed;

public abstract class SlotPass {
    protected SlotPass(int intArgCount, int objectArgCount, int variant) {
    }

    public abstract void resolve(PassContext context, NodeApplier applier, TableWriter writer, RememberTracker tracker, PassErrors errors);
}

/** The object arguments of one operation. */
final class PassContext {
    private final Object[] arguments;

    PassContext(Object... arguments) {
        this.arguments = arguments;
    }

    Object argument(int index) {
        return arguments[index];
    }
}

/** A slot-table writer: the group it stands at. */
final class TableWriter {
    int currentGroup;

    int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }

    void seek(int index) {
        currentGroup = index;
    }
}

/** A group's place in the table, kept while groups move. */
final class SlotAnchor {
    int location;

    SlotAnchor(int location) {
        this.location = location;
    }
}

final class NodeApplier {
}

final class RememberTracker {
}

final class PassErrors {
}
