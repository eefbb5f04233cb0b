/*
 * Provides two about-page helpers. itemCard hands its content straight to
 * AppComposables.SectionCard. linkRow draws a full-width text button that starts an ACTION_VIEW
 * intent for a URL. linkRow tracks label and url through the composer's dirty bits and
 * re-registers itself for restart.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The about page's section card and link row. */
public final class AboutSections {
    private AboutSections() {
    }

    public static void itemCard(UiModifier modifier, ComposableContent content, UiComposer composer, int changed) {
        AppComposables.SectionCard(modifier, content, composer, changed);
    }

    /** A full-width text button showing {@code label} and its address; a tap hands {@code url} to the browser. */
    public static void linkRow(String label, String url, Object unused, UiComposer composer, int changed) {
        composer.startRestartGroup(-412869305);
        int dirty = changed;
        // Bits 1-2 hold label's change state and bits 4-5 hold url's. Each is worked out only when
        // the caller left it zero.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }
        // 19 selects the force bit and each argument's low state bit. 18 (2 + 16) means both label
        // and url reported unchanged, which is the only state that may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = composer.context;
            Panels.button("text", (Function0) () -> {
                // Uri.parse does not check the address, and startActivity throws
                // ActivityNotFoundException when no app can view it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // Context that is not an Activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return Unit.INSTANCE;
            }, Sizing.fillWidth(null, 1f), true, (Function3) (scope, c, f) -> {
                TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                TextKit.text(url, null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypographySet) composer.consume(TypographyLocals.localTypography)).captionStyle, composer, 6, 0, 131066);
                return Unit.INSTANCE;
            }, true, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                // unused is passed through the restart unchanged.
                linkRow(label, url, unused, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
