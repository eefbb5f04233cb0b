/*
 * Describes a ConnectionNode by its DatabaseAction. create builds a fresh node for the action.
 * update gives an existing node the new action and, if the node is attached, also passes that
 * action to the coordinator's connection owner.
 */
package unnamed;

final class ConnectionNodeElement extends NodeElement {

    public final DatabaseAction connection;

    public ConnectionNodeElement(final DatabaseAction connection) {
        this.connection = connection;
    }

    @Override
    public final BaseService create() {
        return new ConnectionNode(connection);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionNodeElement)) return false;
        ConnectionNodeElement other = (ConnectionNodeElement) o;
        DatabaseAction otherConn = other.connection;
        // Identity, not equals, decides whether two elements match; hashCode stays consistent
        // because identical actions share a hash code.
        return connection == otherConn;
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final void update(final BaseService node) {
        ConnectionNode connNode = (ConnectionNode) node;
        DatabaseAction action = connNode.connection = connection;
        if (connNode.coordinator.isAttached) {
            ConnectionOwner owner = NodeLookup.requireCoordinator(connNode, 2).connectionOwner;
            if (owner != null) {
                owner.attachConnection(action, true);
            }
        }
    }
}
