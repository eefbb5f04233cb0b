// Stand-in for the UI runtime's composer under its shrunk name: UiComposer with one-letter members.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ys0 extends UiComposer {
    public long T;
    public boolean S;

    public ys0(Function2 root) {
        super(root);
    }

    @Override
    void sync() {
        super.sync();
        T = compoundKeyHash;
        S = inserting;
    }

    public boolean O(int forceBit, boolean paramsChanged) {
        return shouldExecute(forceBit, paramsChanged);
    }

    public void R() {
        skipToGroupEnd();
    }

    public dz1 l() {
        return currentLocals();
    }

    public void Z() {
        startNode();
    }

    public void k(d00 factory) {
        createNode((NodeFactory) factory);
    }

    public void j0() {
        useNode();
    }

    public Object j(zr2 local) {
        return consume(local);
    }

    public void p(boolean node) {
        endGroup(node);
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public Object L() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }
}
