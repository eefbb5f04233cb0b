/*
 * Composable body that draws a favourite's details as a padded column of two text lines: the
 * display name in white, then the MIME type, the size in megabytes and, when a duration is known,
 * the length, all at 70% white. It draws only when shouldExecute allows, otherwise it skips its
 * group.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The favourite viewer's details surface: the item's name, type, size and, for a video, its length. */
public final class FavoriteDetailsContent implements Function2 {
    public final FavoriteItem item;
    public final int kind;

    public FavoriteDetailsContent(FavoriteItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object, Object flags) {
        UiComposer composer = (UiComposer) object;
        int changed = (Integer) flags;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FavoriteItem item = this.item;
            // Bytes over 1048576, one decimal; Locale.ROOT keeps a dot as the decimal separator on
            // any device, so 5242880 bytes gives "5.0 MB".
            String size = String.format(Locale.ROOT, "%.1f MB", item.sizeBytes / 1048576.0);
            Long duration = item.durationMs;
            // Whole minutes, then seconds padded to two digits: 125000 ms gives 125000 / 60000 = 2
            // and 125 % 60 = 5, so " · 2:05"; a null duration adds nothing.
            String length = duration == null ? "" : String.format(Locale.ROOT, " · %d:%02d", duration / 60000, duration / 1000 % 60);
            Panels.layout("column", Spacing.spacedBy(4), Padding.all(null, 12), composer, () -> {
                TextKit.text(item.displayName, null, ColorValues.white, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).i, composer, 0, 0, 131066);
                TextKit.text(item.mimeType + " · " + size + length, null, ColorValues.withAlpha(0.7f, ColorValues.white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyLocals.localTypography)).l, composer, 0, 0, 131066);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
