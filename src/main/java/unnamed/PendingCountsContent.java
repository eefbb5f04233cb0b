/*
 * Composes a button's text from two pending counts captured at construction, choosing between two
 * labels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The batch result's continue button label: carry on with this batch's pending items, or go on to the next batch. */
public final class PendingCountsContent implements Function3 {
    public final int pendingDeletes;
    public final int pendingFavorites;

    public PendingCountsContent(int pendingDeletes, int pendingFavorites) {
        this.pendingDeletes = pendingDeletes;
        this.pendingFavorites = pendingFavorites;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        int changed = (Integer) flags;
        // The button scope must be non-null; the check runs before any composing.
        NullChecks.checkNotNullParameter(scope, "$this$Button");
        if (c.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Any positive count picks the first label: 0 deletes and 2 favourites give 继续处理本批,
            // while 0 and 0 give 继续下一批. Negative counts count as none.
            String label = pendingDeletes > 0 || pendingFavorites > 0 ? "继续处理本批" : "继续下一批";
            TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
