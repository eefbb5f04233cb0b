// Stand-in for an unidentified composable (au0.b, restarted by ActionRunner): a restart group whose body is not known, so it emits nothing.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Its two model objects; no member of them is used. */
interface gw0 {
}

interface wh1 {
}

final class au0 {
    static void b(gw0 host, wh1 state, boolean enabled, boolean dismissible, Function0 onSave, Function0 onDelete, Function0 onCancel, Function1 options, UiComposer c, int changed) {
        c.startRestartGroup(-1210452813);
        if (!c.shouldExecute(changed & 1, true)) {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRunner(host, state, enabled, dismissible, onSave, onDelete, onCancel, options, changed);
        }
    }
}
