package unnamed;

/** A bound no-argument method reference; the program makes only SettingsViewModel::resetGestureActions (selector 20). */
public final class NoArgMethodReference implements as0 {
    public final Object receiver;

    public NoArgMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int selector) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ((SettingsViewModel) receiver).resetGestureActions();
        return o63.a;
    }
}
