/*
 * Composes the viewer for one favourite in two nested restartable groups: favoritePage works out
 * which of its four arguments changed and hands them to favoritePageContent, which wraps a
 * MediaGridContent in a composable lambda and invokes it. Both groups share dirty() for the change
 * bits, and each registers a MediaGridContent carrying the same arguments and the caller's
 * original flags as its restart block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The favourite viewer: one favourite through MediaGridContent's page body. */
public final class FavoriteViewer {
    private FavoriteViewer() {
    }

    /** The viewer page; it holds the content below. */
    public static void favoritePage(FavoriteItem item, boolean unavailable, Function0 onPrevious, Function0 onNext, UiComposer composer, int changed) {
        composer.startRestartGroup(-1711064497);
        int dirty = dirty(item, unavailable, onPrevious, onNext, composer, changed);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Bit 0 is cleared so the inner group decides for itself, while the resolved argument
            // bits pass through, so the inner dirty() finds each (changed & mask) nonzero and
            // skips its own comparisons.
            favoritePageContent(item, unavailable, onPrevious, onNext, composer, dirty & 0x1ffe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaGridContent(item, unavailable, onPrevious, onNext, changed, 1);
        }
    }

    /** The favourite itself: MediaGridContent kind 0 as a remembered lambda. */
    public static void favoritePageContent(FavoriteItem item, boolean unavailable, Function0 onPrevious, Function0 onNext, UiComposer composer, int changed) {
        composer.startRestartGroup(-1387295644);
        int dirty = dirty(item, unavailable, onPrevious, onNext, composer, changed);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ComposeHelpers.composableLambda(-1063526791, new MediaGridContent(unavailable, item, onPrevious, onNext), composer).invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaGridContent(item, unavailable, onPrevious, onNext, changed, 2);
        }
    }

    /**
     * For each argument the caller left unset, adds a changed bit (4, 32, 256, 2048) or a same bit
     * (2, 16, 128, 1024). With all four the same and bit 0 clear, dirty & 1171 is 2 + 16 + 128 +
     * 1024 = 1170 and both callers skip.
     */
    private static int dirty(FavoriteItem item, boolean unavailable, Function0 onPrevious, Function0 onNext, UiComposer composer, int changed) {
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(unavailable) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onNext) ? 2048 : 1024;
        }
        return dirty;
    }
}
