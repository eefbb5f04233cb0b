package unnamed;

/** Holder of the close icon and the home top bar's title. */
public final class TopBarParts {
    /** The home title column ("帧间" and its tagline) for the top bar of ActionDispatcher 13. */
    public static final ComposableLambda homeTitle = new ComposableContent(1457383946, new ActionDispatcher(12));

    private TopBarParts() {
    }

    static VectorIcon closeIcon() {
        return IconSet.placeholder("Filled.Close");
    }
}
