// Stand-in for the UI runtime's snapshot read tracking: a flow's watched objects and an observer's per-scope reads.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The objects one snapshotFlow subscription read: one object alone, or a set once there are two. */
public final class SnapshotFlowManager {
    final SubscriptionKey subscription;
    WatchSet workingWatchSet;
    Object workingSoleWatchedObject;

    SnapshotFlowManager(SubscriptionKey subscription) {
        this.subscription = subscription;
    }
}

final class WatchSet extends HashSet<Object> {
}

final class SubscriptionKey {
}

final class Errors {
    static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

/** An observer's lock and the map of the scope being observed. */
final class StateReadObserver {
    final Object lock = new Object();
    final ObservedScopeMap currentMap;

    StateReadObserver(ObservedScopeMap currentMap) {
        this.currentMap = currentMap;
    }
}

/** Which values each scope read, with the token of the pass that read them. */
final class ObservedScopeMap {
    Object currentScope;
    int currentToken;
    ObjectIntTable currentScopeReads;
    final Map<Object, ObjectIntTable> scopeToValues = new HashMap<>();

    /** Records value in the scope's reads under token. */
    public void recordRead(Object value, int token, Object scope, ObjectIntTable reads) {
        reads.put(value, token);
    }
}

final class ObjectIntTable extends HashMap<Object, Integer> {
}
