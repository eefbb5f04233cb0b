/*
 * Wraps a receiver as a no-argument function that calls resetGestureActions on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A bound no-argument method reference; the program makes only SettingsViewModel::resetGestureActions (selector 20). */
public final class NoArgMethodReference implements Function0 {
    public final Object receiver;

    /**
     * Only receiver is stored; every other argument is dropped, and invoke casts receiver to
     * SettingsViewModel, so any other type throws ClassCastException.
     */
    public NoArgMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int selector) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ((SettingsViewModel) receiver).resetGestureActions();
        return Unit.INSTANCE;
    }
}
