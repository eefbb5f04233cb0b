/*
 * Wraps eight captured values into a two-argument function. On each invoke it passes them,
 * together with the composer and a freshly computed changed-flags value, to au0.b and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function2 {
    public final gw0 host;
    public final wh1 state;
    public final boolean enabled;
    public final boolean dismissible;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function0 onSave;
    public final Function1 options;

    public ActionRunner(gw0 host, wh1 state, boolean enabled, boolean dismissible, Function0 onSave, Function0 onDelete, Function0 onCancel, Function1 options, int flags) {
        this.host = host;
        this.state = state;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Recomputed from 1 on each call rather than taken from the caller's flags.
        int changed = RuntimeHelpers.updateChangedFlags(1);
        au0.b(this.host, this.state, this.enabled, this.dismissible, this.onSave, this.onDelete, this.onCancel, this.options, composer, changed);
        return Unit.INSTANCE;
    }
}
