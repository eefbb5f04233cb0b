/*
 * Composes one settings row for a swipe gesture: the label text, then a filter chip for each
 * SwipeAction, selected when it is the current action; tapping a chip passes that action to
 * onSelect. name also gives the action labels that the gallery's swipe hints show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** One gesture's row on the settings page: its name, then a chip per action, the current one selected. */
public final class GestureActionPicker {
    private GestureActionPicker() {
    }

    public static void render(String label, GestureAction current, Function1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(-2023463951);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(current) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // If all three arguments report unchanged, dirty holds 2 + 16 + 128 = 146, and with bit 0
        // clear dirty & 147 equals 146, so the row is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Panels.layout("row", Spacing.spacedBy(8), Sizing.fillWidth(null, 1f), composer, () -> {
                TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                for (SwipeAction action : SwipeAction.values()) {
                    // Keyed by ordinal, so each action keeps its own group.
                    composer.startReplaceGroup(action.ordinal());
                    // Selection compares by identity, so a current value that is not a SwipeAction
                    // constant selects no chip.
                    Panels.filterChip(action == current, (Function0) () -> onSelect.invoke(action), new ComposableContent(-1699695098, (Function2) (c, f) -> {
                        TextKit.text(name(action), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }), null, false, null, null, null, null, composer, 0);
                    composer.endGroup(false);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart composes the row again with bit 0 set in the flags.
            scope.block = (c, f) -> {
                render(label, current, onSelect, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The action's name as the gallery's buttons say it. */
    static String name(SwipeAction action) {
        // DELETE and KEEP get their own labels; every other action gets the third.
        return action == SwipeAction.DELETE ? "删除" : action == SwipeAction.KEEP ? "保留" : "收藏";
    }
}
