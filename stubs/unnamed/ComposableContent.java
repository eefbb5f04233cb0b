// Stand-in for the UI runtime's composable lambdas and node-update helpers (ComposableLambda, Updater, ComposeUiNode).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A composable lambda of either arity: as2 content (composer, changed) or as receiver content (scope, composer, changed). */
interface ComposableLambda extends Function2, Function3 {
}

public class ComposableContent implements ComposableLambda {
    final int key;
    Object block;
    private RestartScope scope;

    public ComposableContent(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Takes a new body; where the old one ran, that group recomposes. */
    void update(Object block) {
        if (block != this.block) {
            this.block = block;
            if (scope != null) {
                scope.invalidate();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, (UiComposer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return run(receiver, (UiComposer) composer, (Integer) changed);
    }

    private Object run(Object receiver, UiComposer c, int changed) {
        c.startRestartGroup(key);
        Object r = receiver == null ? ((Function2) block).invoke(c, changed) : ((Function3) block).invoke(receiver, c, changed);
        scope = c.endRestartGroup();
        scope.block = (c2, f) -> run(receiver, (UiComposer) c2, changed | 1);
        return r;
    }

    /** Runs {@code content} (a Function2, or a Function3 with {@code receiver}) telling it {@code bits}, the 3 changed bits its caller holds for it. */
    static void call(Object content, Object receiver, UiComposer c, int bits) {
        if (receiver == null) {
            ((Function2) content).invoke(c, bits << 1);
        } else {
            ((Function3) content).invoke(receiver, c, 6 | bits << 4);
        }
    }
}

/** A tracked composable lambda built by a slot holder. */
final class SlotLambda extends ComposableContent {
    SlotLambda(Object block, boolean tracked, int key) {
        super(key, block);
    }
}

final class ComposeHelpers {
    /** remember a lambda for this place in the composition, giving it the current body. */
    static ComposableContent composableLambda(int key, Object block, UiComposer c) {
        Object held = c.rememberedValue();
        if (held == EmptySlot.INSTANCE) {
            c.updateRememberedValue(held = new ComposableContent(key, block));
        } else {
            ((ComposableContent) held).update(block);
        }
        return (ComposableContent) held;
    }

    /** rememberScrollState: the ScrollingState that TaskRunner scrolls, at 0 with no maximum yet. */
    static Object rememberScroll(UiComposer c) {
        return c.remember(new ScrollingState(new IntValueState(0), new IntValueState(Integer.MAX_VALUE)));
    }

    static UiModifier scrollable(Object m, Object scrollState) {
        return ModifierRoot.with(m, "scroll", scrollState);
    }
}

/** A node constructor. */
interface NodeFactory {
    UiNode create();
}

/** A node setter (node, value). */
interface NodeSetter extends Function2 {
}

/** A node operation applied after the key hash is set. */
interface NodeOperation extends Function2 {
}

final class UiNodeOps {
    static final NodeFactory factory = () -> new UiNode("layout");
    static final NodeSetter setMeasurePolicy = (n, v) -> {
        LayoutPolicy p = (LayoutPolicy) v;
        ((UiNode) n).kind = p.kind;
        ((UiNode) n).policy = p;
        return Unit.INSTANCE;
    };
    static final NodeSetter setLocals = (n, v) -> Unit.INSTANCE;
    static final NodeSetter setKeyHash = (n, v) -> Unit.INSTANCE;
    static final NodeSetter setModifier = (n, v) -> {
        ((UiNode) n).modifier = v;
        return Unit.INSTANCE;
    };
    static final NodeOperation keyHashUpdate = (n, v) -> Unit.INSTANCE;
}

final class RuntimeHelpers {
    /** Applies {@code setter} to the current node when inserting or when {@code value} differs from the last pass. */
    static void setNodeValue(NodeSetter setter, UiComposer c, Object value) {
        if (c.changed(value) || c.inserting) {
            setter.invoke(c.currentNode(), value);
        }
    }

    static void applyKeyHash(UiComposer c, NodeOperation op) {
        op.invoke(c.currentNode(), c.compoundKeyHash);
    }

    /** Changed flags for a restart: what was "different" is now what the scope last saw ("same"); static and force stay. */
    static int updateChangedFlags(int flags) {
        for (int shift = 1; shift < 31; shift += 3) {
            if ((flags >> shift & 3) == 2) {
                flags ^= 3 << shift;
            }
        }
        return flags;
    }
}
