package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The favourites viewer's two icon-button contents, and the section card that settings and about pages put their sections in. */
public final class AppComposables {
    /** The white remove-record and close-preview icons: the only white icon bodies, drawn on the viewer's dark circles. */
    public static final ComposableLambda previousButtonContent = new ComposableContent(-1093562297, new ActionDispatcher(8));
    public static final ComposableLambda nextButtonContent = new ComposableContent(-769793444, new ActionDispatcher(9));

    private AppComposables() {
    }

    /** A rounded card filling the width, whose padded column runs {@code content} with a CardColumnScope. */
    public static void SectionCard(UiModifier modifier, ComposableLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1546385433);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int contentBits = dirty >> 4 & 7;
            Panels.surface(Sizing.fillWidth(modifier, 1f), Shapes.rounded(16), 0L, 0L, 0f, 0f, null, (Function2) (c, f) -> {
                Panels.layout("column", Spacing.spacedBy(8), Padding.all(null, 16), composer,
                        () -> ComposableContent.call(content, CardColumnScope.INSTANCE, composer, contentBits));
                return Unit.INSTANCE;
            }, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 2, modifier, content);
        }
    }
}
