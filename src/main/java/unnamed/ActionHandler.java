package unnamed;

/** The two answers of a two-way choice that ActionInvoker calls. */
public interface ActionHandler {
    void onPrimary();

    void onSecondary();
}
