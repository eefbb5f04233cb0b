package unnamed;

/** A bound one-argument method reference; selector 5 is SettingsViewModel.setHintsEnabled. */
public final class OneArgMethodReference implements bs0 {
    public final Object receiver;
    public final String name;
    public final int selector;

    public OneArgMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int selector) {
        this.receiver = receiver;
        this.name = name;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object arg) {
        if (selector != 5) {
            throw new UnsupportedOperationException(name);
        }
        ((SettingsViewModel) receiver).setHintsEnabled((Boolean) arg);
        return o63.a;
    }
}
