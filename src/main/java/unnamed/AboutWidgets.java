/*
 * Supplies the rescan button's icon and swipeHintRow. swipeHintRow lays out an icon tinted in the
 * given colour beside a column: the gesture, emphasized and in that colour, over its meaning in
 * body style. It tracks four arguments through the composer's dirty bits and re-registers itself
 * for restart.
 */
package unnamed;

import kotlin.Unit;

/** The about page's swipe-hint row and the rescan button's icon. */
public final class AboutWidgets {
    private AboutWidgets() {
    }

    static VectorIcon rescanIcon() {
        return IconSet.placeholder("Filled.Refresh");
    }

    /** A row: the icon tinted {@code color}, then the gesture in that colour over its meaning. */
    public static void swipeHintRow(VectorIcon icon, String gesture, String meaning, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-1897716538);
        int dirty = changed;
        // Each argument takes two bits: icon 1-2, gesture 4-5, meaning 7-8 and color 10-11. The
        // higher bit of each pair marks a change.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(gesture) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(meaning) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        // 1171 is the force bit plus each argument's low state bit. 1170 (2 + 16 + 128 + 1024)
        // means all four arguments reported unchanged, and only then may the row skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Panels.layout("row", Spacing.spacedBy(12), Sizing.fillWidth(null, 1f), composer, () -> {
                IconKit.icon(icon, null, null, color, composer, 0, 4);
                Panels.layout("column", Spacing.spacedBy(2), null, composer, () -> {
                    TextKit.text(gesture, null, color, 0L, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262074);
                    TextKit.text(meaning, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypographySet) composer.consume(TypographyLocals.localTypography)).bodyStyle, composer, 0, 0, 131070);
                });
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                swipeHintRow(icon, gesture, meaning, color, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
