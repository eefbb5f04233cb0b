// Stand-in for the UI library's node coordinator: attachment state, the wrapped inner coordinator and its layer block.
package unnamed;

public final class ConnectionOwner {
    public boolean isAttached;
    /** The wrapped (inner) coordinator, or null for the innermost. */
    public final ConnectionOwner connectionOwner;
    public DatabaseAction layerBlock;

    public ConnectionOwner(ConnectionOwner wrapped) {
        this.connectionOwner = wrapped;
    }

    /** Stores the layer block and, when forced or changed, runs it again on this coordinator's layer. */
    public void attachConnection(DatabaseAction block, boolean force) {
        boolean changed = block != layerBlock;
        layerBlock = block;
        if (block != null && (force || changed)) {
            block.apply(this);
        }
    }
}

/** The node of ConnectionNodeElement: it holds the layer block. */
final class ConnectionNode extends BaseService {
    public DatabaseAction connection;

    ConnectionNode(DatabaseAction connection) {
        this.connection = connection;
    }
}

final class NodeLookup {
    private NodeLookup() {
    }

    /** The coordinator the node is attached to (kind 2 = layout); its only caller has already read it. */
    static ConnectionOwner requireCoordinator(BaseService node, int kind) {
        return node.coordinator;
    }
}
