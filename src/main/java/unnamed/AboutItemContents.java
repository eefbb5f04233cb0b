package unnamed;

/** The about page's section-card contents, matched to the cards by what their names show: info the app, gavel the disclaimer. */
public final class AboutItemContents {
    public static final ComposableContent info = new ComposableContent(-1361862150, new AboutPageLambda(9));
    public static final ComposableContent editNote = new ComposableContent(-1038093297, new AboutPageLambda(14));
    public static final ComposableContent callMade = new ComposableContent(-714324444, new AboutPageLambda(6));
    public static final ComposableContent factCheck = new ComposableContent(-390555591, new AboutPageLambda(17));
    public static final ComposableContent gavel = new ComposableContent(-66786738, new AboutPageLambda(19));

    private AboutItemContents() {
    }
}

final class ExternalItemContents {
    /** The links card. */
    static final ComposableContent openInNew = new ComposableContent(256982115, new AboutPageLambda(11));
}

final class RefreshItemContents {
    /** The solemn declaration card. */
    static final ComposableContent autorenew = new ComposableContent(580750968, new AboutPageLambda(28));
}
