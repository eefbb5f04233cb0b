package unnamed;

/** A bound no-argument method reference; selector 20 is SettingsViewModel.resetGestureActions. */
public final class NoArgMethodReference implements as0 {
    public final Object receiver;
    public final String name;
    public final int selector;

    public NoArgMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int selector) {
        this.receiver = receiver;
        this.name = name;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        if (selector != 20) {
            throw new UnsupportedOperationException(name);
        }
        ((SettingsViewModel) receiver).resetGestureActions();
        return o63.a;
    }
}
