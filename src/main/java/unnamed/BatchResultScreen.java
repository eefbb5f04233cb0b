/*
 * Draws the batch result screen by wrapping a BatchResultContent built with state 1 in a
 * composable lambda and invoking it. A change in the batch, either pending count or any of the
 * five actions reruns it; otherwise the group is skipped unless bit 0 of changed forces it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The batch result screen: the result column on a rounded surface (BatchResultContent state 1). */
public final class BatchResultScreen {
    private BatchResultScreen() {
    }

    public static void renderDeleteProgress(BatchOperationResult batch, int pendingDeleteCount, int pendingFavoriteCount, Function0 primaryAction,
                                            Function0 deleteAction, Function0 skipAction, Function0 favoriteAction, Function0 closeAction,
                                            UiComposer composer, int changed) {
        composer.startRestartGroup(-1952338715);
        // The non-short-circuit | makes every changed and changedInstance call run, so each
        // argument's slot is updated even after an earlier one reports a change.
        boolean paramsChanged = composer.changed(batch) | composer.changed(pendingDeleteCount) | composer.changed(pendingFavoriteCount)
                | composer.changedInstance(primaryAction) | composer.changedInstance(deleteAction) | composer.changedInstance(skipAction)
                | composer.changedInstance(favoriteAction) | composer.changedInstance(closeAction);
        if (composer.shouldExecute(changed & 1, paramsChanged)) {
            ComposeHelpers.composableLambda(-1107914457, new BatchResultContent(batch, pendingDeleteCount, pendingFavoriteCount, primaryAction,
                    deleteAction, skipAction, favoriteAction, closeAction, 1, (byte) 0), composer).invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a BatchResultContent that holds the same arguments and the
            // caller's changed flags.
            scope.block = new BatchResultContent(batch, pendingDeleteCount, pendingFavoriteCount, primaryAction, deleteAction, skipAction,
                    favoriteAction, closeAction, changed);
        }
    }
}
