// Stand-in for the declarative UI runtime's composer: groups, slots, skipping, state-driven recomposition, a node tree.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs composable bodies and records what they emit. Every call opens groups in a tree that outlives the pass;
 * remembered values live in per-group slots, and the nodes a pass emits are the UiNode tree under {@link #tree}.
 * A state written after it was read invalidates the nearest restart group, which is then run again through its
 * RestartScope block.
 */
public class UiComposer {
    static final int NODE_KEY = 125;
    /** The composer of the pass running on this thread, for state reads. */
    static UiComposer active;

    public long compoundKeyHash;
    public boolean inserting;
    public final UiNode tree = new UiNode("root");
    /** Runs after each pass that changed the tree (the renderer hooks in here). */
    public Runnable onChange;
    /** The host's Android context (activity), for bodies that start intents; null when no host set it. */
    public android.content.Context context;

    private final Function2 root;
    private final Group top = new Group(0, null);
    private final List<Group> invalid = new ArrayList<>();
    private Group cur;
    private boolean composing;
    private kotlinx.coroutines.CoroutineScope scope;

    public UiComposer(Function2 root) {
        this.root = root;
    }

    static final class Group {
        final int key;
        Group parent;
        UiNode node;
        RestartScope scope;
        List<Object> slots = new ArrayList<>();
        List<Group> kids = new ArrayList<>(), old;
        int slot, at;
        long hash;
        boolean fresh, invalid, detached;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    // ---- passes ----

    /** Composes the root the first time, then every invalidated group, and publishes the tree. */
    public void compose() {
        if (composing) {
            return;
        }
        composing = true;
        UiComposer previous = active;
        active = this;
        try {
            if (top.kids.isEmpty()) {
                enter(top, 0, (c, f) -> composeRoot((Integer) f));
            }
            for (int guard = 0; guard < 100; guard++) {
                Group next = null;
                for (Group g : invalid) {
                    if (g.invalid && attached(g) && (next == null || depth(g) < depth(next))) {
                        next = g;
                    }
                }
                invalid.removeIf(g -> !g.invalid || !attached(g));
                if (next == null) {
                    break;
                }
                while (next.scope == null || next.scope.block == null) {
                    next = next.parent;
                }
                enter(next.parent, next.parent.kids.indexOf(next), next.scope.block);
            }
        } finally {
            composing = false;
            active = previous;
        }
        tree.children.clear();
        collect(top, tree);
        if (onChange != null) {
            onChange.run();
        }
    }

    private Object composeRoot(int changed) {
        startRestartGroup(-1);
        root.invoke(this, changed);
        endRestartGroup().block = (c, f) -> composeRoot((Integer) f);
        return Unit.INSTANCE;
    }

    /** Re-enters {@code parent} at child {@code index}, runs {@code block} there (forced) and keeps the children after it. */
    private void enter(Group parent, int index, Function2 block) {
        parent.old = parent.kids;
        parent.kids = new ArrayList<>(parent.old.subList(0, index));
        parent.at = index;
        cur = parent;
        sync();
        block.invoke(this, 1);
        keepRest(parent);
        parent.old = null;
    }

    private static boolean attached(Group g) {
        for (; g.parent != null; g = g.parent) {
            if (g.detached) {
                return false;
            }
        }
        return true;
    }

    private static int depth(Group g) {
        int d = 0;
        for (; g != null; g = g.parent) {
            d++;
        }
        return d;
    }

    private static void collect(Group g, UiNode into) {
        for (Group k : g.kids) {
            if (k.node != null) {
                k.node.parent = into;
                into.children.add(k.node);
                k.node.children.clear();
                collect(k, k.node);
            } else {
                collect(k, into);
            }
        }
    }

    void invalidate(Group g) {
        g.invalid = true;
        invalid.add(g);
    }

    void recordRead(MutableValue value) {
        for (Group g = cur; g != null; g = g.parent) {
            if (g.scope != null) {
                value.readers.add(g.scope);
                return;
            }
        }
    }

    // ---- groups ----

    private Group start(int key) {
        Group p = cur, g = null;
        if (p.old != null && p.at < p.old.size()) {
            Group o = p.old.get(p.at++);
            if (o.key == key) {
                g = o;
                g.fresh = false;
            } else {
                discard(o);
            }
        }
        if (g == null) {
            g = new Group(key, p);
            g.fresh = true;
        }
        p.kids.add(g);
        g.hash = Long.rotateLeft(p.hash, 3) ^ key;
        g.old = g.kids;
        g.kids = new ArrayList<>();
        g.at = 0;
        g.slot = 0;
        cur = g;
        sync();
        return g;
    }

    /** Closes the current group: drops the children and slots this pass did not reach. */
    void close() {
        Group g = cur;
        if (g.old != null) {
            for (int i = g.at; i < g.old.size(); i++) {
                discard(g.old.get(i));
            }
        }
        g.old = null;
        while (g.slots.size() > g.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        g.invalid = false;
        cur = g.parent;
        sync();
    }

    private static void keepRest(Group g) {
        if (g.old != null) {
            g.kids.addAll(g.old.subList(g.at, g.old.size()));
            g.at = g.old.size();
        }
    }

    private static void discard(Group g) {
        g.detached = true;
        for (Object v : g.slots) {
            forget(v);
        }
        for (Group k : g.kids) {
            discard(k);
        }
    }

    private static void forget(Object v) {
        if (v instanceof AutoCloseable) {
            try {
                ((AutoCloseable) v).close();
            } catch (Exception ignored) {
                // a remembered subscription that fails to close is dropped anyway
            }
        }
    }

    /** Copies the runtime state into the fields that callers read. */
    void sync() {
        compoundKeyHash = cur.hash;
        inserting = cur.fresh;
    }

    /** Whether a body runs: forced, its inputs changed, its group is new, or a state it read was written. */
    public boolean shouldExecute(int forceBit, boolean paramsChanged) {
        return forceBit != 0 || paramsChanged || cur.fresh || cur.invalid;
    }

    /** Keeps the rest of the current group (its children and slots) as the last pass left it. */
    public void skipToGroupEnd() {
        keepRest(cur);
        cur.slot = cur.slots.size();
    }

    public void startRestartGroup(int key) {
        Group g = start(key);
        if (g.scope == null) {
            g.scope = new RestartScope(this, g);
        }
    }

    public RestartScope endRestartGroup() {
        RestartScope s = cur.scope;
        close();
        return s;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void endGroup(boolean node) {
        close();
    }

    public void startNode() {
        start(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        cur.node = factory.create();
    }

    public void useNode() {
    }

    UiNode currentNode() {
        for (Group g = cur; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return tree;
    }

    /** Opens a node group holding a node of {@code kind}, reusing the last pass's node; close it with {@link #close()}. */
    UiNode open(String kind) {
        Group g = start(kind.hashCode());
        if (g.node == null) {
            g.node = new UiNode(kind);
        }
        return g.node;
    }

    // ---- slots ----

    /** Compares {@code value} with the next slot by equality, stores it there and says whether it differed (always on a new slot). */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return !Objects.equals(old, value);
    }

    /** As {@link #changed}, by identity. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old != value;
    }

    /** The next slot's value; EmptySlot.INSTANCE for a slot this pass adds. */
    public Object rememberedValue() {
        Group g = cur;
        if (g.slot == g.slots.size()) {
            g.slots.add(EmptySlot.INSTANCE);
        }
        return g.slots.get(g.slot++);
    }

    public void updateRememberedValue(Object value) {
        cur.slots.set(cur.slot - 1, value);
    }

    /** remember: the slot's value, or {@code initial} stored there on first composition. */
    public Object remember(Object initial) {
        Object v = rememberedValue();
        if (v == EmptySlot.INSTANCE) {
            updateRememberedValue(v = initial);
        }
        return v;
    }

    /**
     * A state that follows {@code flow} (collected on the main thread): what read its value recomposes whenever the flow
     * emits. It is a MutableValue, so it passes where a MutableState is wanted (the settings bodies take their state so).
     */
    public MutableValue collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow) {
        boolean fresh = changedInstance(flow);
        Object held = rememberedValue();
        if (fresh || held == EmptySlot.INSTANCE) {
            forget(held);
            if (scope == null) {
                scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                        .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
            }
            updateRememberedValue(held = new MutableValue.FlowState(flow, scope));
        }
        return (MutableValue) held;
    }

    public Object consume(LocalKey key) {
        return key.defaultValue;
    }

    public LocalValues currentLocals() {
        return LocalValues.EMPTY;
    }
}

/** The recompose scope of a restart group: {@code block} runs the group's function again. */
final class RestartScope {
    public Function2 block;
    final UiComposer owner;
    private final UiComposer.Group group;

    RestartScope(UiComposer owner, UiComposer.Group group) {
        this.owner = owner;
        this.group = group;
    }

    void invalidate() {
        owner.invalidate(group);
    }
}

/** The marker that rememberedValue returns for an empty slot. */
final class EmptySlot {
    public static final EmptySlot INSTANCE = new EmptySlot();
}

/** The composition-local map stored on nodes; this runtime provides no values beyond the keys' defaults. */
final class LocalValues {
    static final LocalValues EMPTY = new LocalValues();
}
