/*
 * Draws the favourites screen from a remembered Favorites state object and picks one of three
 * views on each pass: the viewer for the shown item, the clean confirmation dialog, or the list
 * with its home and clean buttons. Favorites does all database and availability work on an io
 * thread and writes its MutableValues back on the main thread, and the page draws from those
 * values. The state object is created and loaded once per composition slot.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The favourites: the stored records newest first, one shown through the favourite viewer (remove the record, close the
 * preview), and cleaning every record whose media is gone after confirming.
 */
public final class FavoritesPage {
    static final ComposableContent cleanLabel = new ComposableContent(-1109950724, new ActionButtonContent(26));
    static final ComposableContent cleanConfirmLabel = new ComposableContent(-786181871, new ActionButtonContent(28));
    static final ComposableContent cancelLabel = new ComposableContent(-462413018, new ActionButtonContent(27));
    static final ComposableContent cleanTitle = new ComposableContent(-138644165, new ActionDispatcher(7));

    private FavoritesPage() {
    }

    public static void render(MainActivity activity, UiComposer composer, int changed) {
        composer.startRestartGroup(185124688);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(activity) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The first pass finds the empty slot, stores a new Favorites and starts its load;
            // later passes reuse the stored object, so reload runs once here.
            Object held = composer.rememberedValue();
            if (held == EmptySlot.INSTANCE) {
                held = new Favorites(activity);
                composer.updateRememberedValue(held);
                ((Favorites) held).reload();
            }
            Favorites page = (Favorites) held;
            FavoriteItem shown = (FavoriteItem) page.shown.getValue();
            // The viewer takes precedence over the dialog, and the dialog over the list.
            if (shown != null) {
                composer.startReplaceGroup(508893541);
                // The previous callback removes the shown favourite; the next callback only closes
                // the viewer.
                FavoriteViewer.favoritePage(shown, (Boolean) page.gone.getValue(), GalleryPage.act(page::remove),
                        GalleryPage.act(() -> page.shown.setValue(null)), composer, 0);
                composer.endGroup(false);
            } else if ((Boolean) page.confirming.getValue()) {
                composer.startReplaceGroup(832662394);
                HomePage.dialog(cleanTitle, null, () -> {
                    ActionButtons.textButton(GalleryPage.act(page::clean), null, false, null, null, null, cleanConfirmLabel, composer, 805306368, 510);
                    ActionButtons.textButton(GalleryPage.act(() -> page.confirming.setValue(false)), null, false, null, null, null, cancelLabel,
                            composer, 805306368, 510);
                }, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1156431247);
                @SuppressWarnings("unchecked")
                List<FavoriteItem> items = (List<FavoriteItem>) page.items.getValue();
                Panels.layout("column", Spacing.spacedBy(8), Padding.all(null, 16), composer, () -> {
                    Panels.layout("row", Spacing.spacedBy(8), null, composer, () -> {
                        ActionButtons.primaryButton(GalleryPage.act(() -> activity.show(MainActivity.HOME)), null, false, null, null, null, null, null,
                                GalleryPage.completedHomeLabel, composer, 805306368, 510);
                        ActionButtons.primaryButton(GalleryPage.act(() -> page.confirming.setValue(true)), null, false, null, null, null, null, null,
                                cleanLabel, composer, 805306368, 510);
                    });
                    for (FavoriteItem item : items) {
                        // Each row's group is keyed by its uri's hash rather than its position, so
                        // rows keep their own groups when the list changes.
                        composer.startReplaceGroup(item.uri.hashCode());
                        ActionButtons.textButton(GalleryPage.act(() -> page.open(item)), null, false, null, null, null,
                                ComposeHelpers.composableLambda(-1480200100, (Function3) (scope, c, f) -> {
                                    TextKit.text(item.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 262142);
                                    return Unit.INSTANCE;
                                }, composer), composer, 0, 510);
                        composer.endGroup(false);
                    }
                });
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block composes the page again with bit 0 set in the flags.
            scope.block = (c, f) -> {
                render(activity, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The page's state, remembered in its composition; the database and the media library are read off the main thread. */
    static final class Favorites {
        final MainActivity activity;
        final ApiClient library;
        final MutableValue items = new MutableValue(Collections.emptyList());
        final MutableValue shown = new MutableValue(null);
        final MutableValue gone = new MutableValue(false);
        final MutableValue confirming = new MutableValue(false);

        Favorites(MainActivity activity) {
            this.activity = activity;
            library = new ApiClient(activity);
        }

        /** Runs {@code work} on an io thread and hands its result to {@code then} on the main thread. */
        <T> void background(Supplier<T> work, Consumer<T> then) {
            // If work throws, then is never called and the values stay as they were.
            ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
                T value = work.get();
                // The result crosses back to the main thread before any MutableValue is written.
                activity.runOnUiThread(() -> then.accept(value));
            });
        }

        /**
         * Looked up from the activity on each call, which happens on the io thread when called
         * from the work lambdas.
         */
        FavoritesDaoImpl dao() {
            return activity.database.favoritesDao();
        }

        void reload() {
            background(() -> dao().all(), items::setValue);
        }

        /** Shows the favourite, with the notice when its media can no longer be read. */
        void open(FavoriteItem item) {
            // Any availability other than STILL_PRESENT counts as unreadable; gone is set before
            // shown in the same main-thread step, so the viewer opens with the matching notice.
            background(() -> library.check(item.uri) != UriAvailability.STILL_PRESENT, unreadable -> {
                gone.setValue(unreadable);
                shown.setValue(item);
            });
        }

        void remove() {
            // The shown item is read on the main thread before the work starts, so the delete uses
            // the item that was open at the tap.
            FavoriteItem item = (FavoriteItem) shown.getValue();
            background(() -> {
                dao().delete(item.uri);
                return dao().all();
            }, list -> {
                // The viewer closes and the list is replaced in one step, after the delete and a
                // fresh read.
                shown.setValue(null);
                items.setValue(list);
            });
        }

        /** Removes every record whose media can no longer be read. */
        void clean() {
            // The dialog closes at once; the list changes only after every record has been
            // checked.
            confirming.setValue(false);
            background(() -> {
                // Records are checked one by one on the io thread, and the list is read again
                // afterwards so it reflects the deletes.
                for (FavoriteItem item : dao().all()) {
                    if (library.check(item.uri) != UriAvailability.STILL_PRESENT) {
                        dao().delete(item.uri);
                    }
                }
                return dao().all();
            }, items::setValue);
        }
    }
}
