package unnamed;

public final class ActionRunner implements fs0 {
    public final gw0 host;
    public final wh1 state;
    public final boolean enabled;
    public final boolean dismissible;
    public final as0 onCancel;
    public final as0 onDelete;
    public final as0 onSave;
    public final bs0 options;

    /**
     * The parameters come in the order onSave, onDelete, onCancel, which differs from the field
     * order. The flags argument is never stored.
     */
    public ActionRunner(gw0 host, wh1 state, boolean enabled, boolean dismissible, as0 onSave, as0 onDelete, as0 onCancel, bs0 options, int flags) {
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
    public final Object h(Object obj, Object obj2) {
        ys0 composer = (ys0) obj;
        ((Integer) obj2).getClass();
        int changed = ss0.T(1);
        au0.b(this.host, this.state, this.enabled, this.dismissible, this.onSave, this.onDelete, this.onCancel, this.options, composer, changed);
        return o63.a;
    }
}
