/*
 * Composes the home screen: the title bar, then exactly one of four bodies chosen from the
 * collected settings and two local flags. Those bodies are the update announcement, the
 * media-access explanation, the reset confirmation, or the normal buttons. The announcement stays
 * until markAnnouncementSeen runs on the settings view model. The other two dialogs are raised by
 * buttons in content and cleared by their own buttons. Buttons that read the media library go
 * through reading, which checks access on each click and raises the explanation instead when
 * access is missing. Navigation writes a page constant through MainActivity.show, and reset
 * reaches GalleryViewModel.openSession(true) only through the confirmation dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home page: the title bar, the ways into the gallery, favourites, settings and about pages, the media-library
 * actions, and the dialogs whose texts the bodies hold (update announcement once, media-access explanation before the
 * library is read, reset-progress confirmation). A dialog stands in the page's place until it is answered.
 */
public final class HomePage {
    /**
     * Bodies built once when the class loads and reused on every composition; each pairs a fixed
     * group key with its body.
     */
    static final ComposableContent topBar = new ComposableContent(-984528061, new ActionDispatcher(13));
    static final ComposableContent startLabel = word(-660759208, "开始");
    static final ComposableContent favoritesLabel = new ComposableContent(-336990355, new ActionButtonContent(7));
    static final ComposableContent rescanLabel = new ComposableContent(-13221502, new AboutPageLambda(5));
    static final ComposableContent widenLabel = new ComposableContent(310547351, new AboutPageLambda(3));
    static final ComposableContent systemSettingsLabel = new ComposableContent(634316204, new AboutPageLambda(4));
    static final ComposableContent resetLabel = word(958085057, "重置");
    static final ComposableContent settingsLabel = word(1281853910, "设置");
    static final ComposableContent aboutLabel = word(1605622763, "关于");
    static final ComposableContent resetTitle = new ComposableContent(1929391616, new ActionDispatcher(10));
    static final ComposableContent resetText = new ComposableContent(-2041806827, new ActionDispatcher(11));
    static final ComposableContent confirmResetLabel = new ComposableContent(-1718037974, new AboutPageLambda(0));
    static final ComposableContent cancelLabel = new ComposableContent(-1394269121, new AboutPageLambda(1));
    static final ComposableContent accessTitle = new ComposableContent(-1070500268, new ActionDispatcher(14));
    static final ComposableContent accessText = new ComposableContent(-746731415, new ActionDispatcher(15));
    static final ComposableContent grantLabel = new ComposableContent(-422962562, new ActionButtonContent(29));
    static final ComposableContent laterLabel = new ComposableContent(-99193709, new AboutPageLambda(8));
    static final ComposableContent noticeTitle = new ComposableContent(224575144, new ActionDispatcher(22));
    static final ComposableContent noticeText = new ComposableContent(548343997, new ActionDispatcher(23));

    private HomePage() {
    }

    /** A button label that no other body holds: one plain word. */
    static ComposableContent word(int key, String text) {
        // The flags arrive boxed as the third argument; only the label text differs between the
        // bodies this makes.
        return new ComposableContent(key, (Function3) (scope, composer, flags) -> {
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            // Runs when the low flag bit forces it or when the bits under mask 17 differ from 16;
            // with flags 6, 6 & 17 is 0, so it runs, and otherwise skipToGroupEnd keeps the
            // group's earlier output.
            if (c.shouldExecute(changed & 1, (changed & 17) != 16)) {
                TextKit.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Restartable entry: the low bits of changed say whether the caller already knows if activity
     * changed.
     */
    public static void render(MainActivity activity, UiComposer composer, int changed) {
        composer.startRestartGroup(-1840012465);
        int dirty = changed;
        // When bits 1-2 are zero the caller did not say, so the composer is asked, and dirty
        // records 4 for a changed activity and 2 for the same one.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(activity) ? 4 : 2;
        }
        // The body is skipped only when no forced bit is set and activity is known unchanged, that
        // is when dirty & 3 equals 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SettingsUiState settings = (SettingsUiState) composer.collectAsState(activity.settingsViewModel.getState()).getValue();
            // explain drives the media-access dialog and resetting the reset confirmation; both
            // are read below as Boolean.
            MutableValue explain = GalleryPage.flag(composer);
            MutableValue resetting = GalleryPage.flag(composer);
            Panels.layout("column", Spacing.spacedBy(12), Padding.all(null, 16), composer, () -> {
                topBar.invoke(composer, 6);
                // The order sets priority: an unseen announcement hides both other dialogs, and
                // the normal content shows only when all three are off. Each branch has its own
                // replace-group key, so switching branches replaces the content rather than
                // reusing it.
                if (!settings.announcementSeen) {
                    composer.startReplaceGroup(-1516243612);
                    // Once the settings state reports the announcement seen, the next
                    // recomposition drops this branch.
                    announcement(GalleryPage.act(activity.settingsViewModel::markAnnouncementSeen), composer);
                    composer.endGroup(false);
                } else if ((Boolean) explain.getValue()) {
                    composer.startReplaceGroup(-1192474759);
                    dialog(accessTitle, accessText, () -> {
                        ActionButtons.primaryButton(GalleryPage.act(() -> {
                            // The flag is cleared before the request, so the dialog closes
                            // whatever the system answers.
                            explain.setValue(false);
                            activity.requestMediaAccess();
                        }), null, false, null, null, null, null, null, grantLabel, composer, 805306368, 510);
                        ActionButtons.textButton(GalleryPage.act(() -> explain.setValue(false)), null, false, null, null, null, laterLabel, composer,
                                805306368, 510);
                    }, composer);
                    composer.endGroup(false);
                } else if ((Boolean) resetting.getValue()) {
                    composer.startReplaceGroup(-868705906);
                    dialog(resetTitle, resetText, () -> {
                        ActionButtons.primaryButton(GalleryPage.act(() -> {
                            resetting.setValue(false);
                            // Passes true, where the rescan button in content passes false.
                            activity.galleryViewModel.openSession(true);
                        }), null, false, null, null, null, null, null, confirmResetLabel, composer, 805306368, 510);
                        ActionButtons.textButton(GalleryPage.act(() -> resetting.setValue(false)), null, false, null, null, null, cancelLabel, composer,
                                805306368, 510);
                    }, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-544937053);
                    content(activity, explain, resetting, composer);
                    composer.endGroup(false);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        // A returned scope gets a block that re-runs render with bit 1 set in changed, which
        // forces the body to run on restart.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                render(activity, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Runs a step that reads the media library, or first explains the access it needs when the system has not granted it. */
    private static Function0 reading(MainActivity activity, MutableValue explain, Runnable step) {
        // Access is checked at click time, not at composition, so access granted in system
        // settings counts on the very next click. Without access, setting explain makes render
        // show the access dialog on its next pass.
        return GalleryPage.act(() -> {
            if (activity.mediaAccess()) {
                step.run();
            } else {
                explain.setValue(true);
            }
        });
    }

    /**
     * The buttons shown when no dialog is open. The gallery, rescan and reset buttons go through
     * reading, so they first need media access. Favourites, settings, about and the two system
     * buttons act at once.
     */
    private static void content(MainActivity activity, MutableValue explain, MutableValue resetting, UiComposer composer) {
        ActionButtons.primaryButton(reading(activity, explain, () -> activity.show(MainActivity.GALLERY)), null, false, null, null, null, null, null,
                startLabel, composer, 805306368, 510);
        ActionButtons.secondaryButton(GalleryPage.act(() -> activity.show(MainActivity.FAVORITES)), null, false, null, null, null, null,
                favoritesLabel, composer, 805306368, 510);
        Panels.layout("row", Spacing.spacedBy(8), null, composer, () -> {
            // A new queue is made from the library when none is active.
            ActionButtons.textButton(reading(activity, explain, () -> activity.galleryViewModel.openSession(false)), null, false, null, null, null,
                    rescanLabel, composer, 805306368, 510);
            ActionButtons.secondaryButton(GalleryPage.act(activity::requestMediaAccess), null, false, null, null, null, null, widenLabel, composer,
                    805306368, 510);
            ActionButtons.textButton(GalleryPage.act(activity::openAppSettings), null, false, null, null, null, systemSettingsLabel, composer,
                    805306368, 510);
        });
        Panels.layout("row", Spacing.spacedBy(8), null, composer, () -> {
            // Reset passes two gates: media access via reading, then the confirmation dialog that
            // render shows once resetting is true.
            ActionButtons.textButton(reading(activity, explain, () -> resetting.setValue(true)), null, false, null, null, null, resetLabel, composer,
                    805306368, 510);
            ActionButtons.textButton(GalleryPage.act(() -> activity.show(MainActivity.SETTINGS)), null, false, null, null, null, settingsLabel,
                    composer, 805306368, 510);
            ActionButtons.textButton(GalleryPage.act(() -> activity.show(MainActivity.ABOUT)), null, false, null, null, null, aboutLabel, composer,
                    805306368, 510);
        });
    }

    /** A dialog: its title and text bodies (a dialog may have no text) over its buttons, on a rounded surface. */
    static void dialog(ComposableContent title, ComposableContent text, Runnable buttons, UiComposer composer) {
        // The rounded surface wraps a 16-padded column with 8 between title, optional text and
        // buttons.
        Panels.surface(null, Shapes.rounded(18), 0L, 0L, 0f, 0f, null, (Function2) (c, f) -> {
            Panels.layout("column", Spacing.spacedBy(8), Padding.all(null, 16), composer, () -> {
                title.invoke(composer, 6);
                if (text != null) {
                    text.invoke(composer, 6);
                }
                buttons.run();
            });
            return Unit.INSTANCE;
        }, composer, 0, 124);
    }

    /** The update announcement; "关闭" runs {@code close}. */
    static void announcement(Function0 close, UiComposer composer) {
        dialog(noticeTitle, noticeText, () -> ActionButtons.textButton(close, null, false, null, null, null, ActionButtons.closeContent, composer,
                805306368, 510), composer);
    }
}
