/*
 * Wraps a receiver as a one-argument function that passes its argument, as a Boolean, to
 * setHintsEnabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A bound one-argument method reference; the program makes only SettingsViewModel::setHintsEnabled (selector 5). */
public final class OneArgMethodReference implements Function1 {
    public final Object receiver;

    /**
     * Only receiver is stored; the other arguments are dropped, and invoke casts both receiver and
     * argument, so wrong types throw ClassCastException.
     */
    public OneArgMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int selector) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object arg) {
        ((SettingsViewModel) receiver).setHintsEnabled((Boolean) arg);
        return Unit.INSTANCE;
    }
}
