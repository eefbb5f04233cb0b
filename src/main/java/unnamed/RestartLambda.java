/*
 * Re-runs one of two composables when the composer restarts a group, keeping the original changed
 * flags and arguments for the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas: kind 1 renders a ContentSlotHolder again, kind 2 a SectionCard. */
public final class RestartLambda implements Function2 {
    /**
     * The flags of the first call; invoke sets bit 1 on them to force execution before
     * updateChangedFlags adjusts them.
     */
    private final int changed;
    private final int kind;
    private final Object target;
    private final Object arg;

    public RestartLambda(int changed, int kind, Object target, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every kind other than 1 takes the SectionCard path and casts target and arg to that
        // call's types.
        if (kind == 1) {
            ((ContentSlotHolder) target).render((SlotScope) arg, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        } else {
            AppComposables.SectionCard((UiModifier) target, (ComposableLambda) arg, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
