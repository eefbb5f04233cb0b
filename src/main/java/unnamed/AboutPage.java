/*
 * Draws the about page as a recomposable column: a back button, then either the announcement or
 * the page body. A remembered MutableValue holds which part is shown, and a flag from
 * GalleryPage.flag switches the view to the announcement. The buttons in body only write these two
 * values, and the next composition reads them. Back returns from any part to MAIN, and from MAIN
 * to the home page. render registers a restart block that calls it again with the same activity.
 */
package unnamed;

import kotlin.Unit;

/**
 * The about page: the tagline, the openers, then the part on show as list items wrapping section cards. At first
 * the purpose, swipe meanings and links; "开发者信息" opens the app card, "隐私声明与免责声明" (and "查看隐私声明与免责声明")
 * the privacy statement and disclaimer, "查看完整声明" the solemn declaration, "查看更新公告" the announcement.
 */
public final class AboutPage {
    /**
     * These are the values of the remembered part state. Any value other than APP, PRIVACY or
     * DECLARATION falls to the MAIN content in body.
     */
    static final int MAIN = 0, APP = 1, PRIVACY = 2, DECLARATION = 3;
    static final ComposableContent backContent = new ComposableContent(-1204137650, new ActionDispatcher(16));
    static final ComposableContent developerLabel = new ComposableContent(-880368797, new AboutPageLambda(25));
    static final ComposableContent privacyLabel = new ComposableContent(-556599944, new AboutPageLambda(24));
    static final ComposableContent noticeLabel = new ComposableContent(-232831091, new AboutPageLambda(26));
    static final ComposableContent viewPrivacyLabel = new ComposableContent(90937762, new AboutPageLambda(16));
    static final ComposableContent fullStatementLabel = new ComposableContent(414706615, new AboutPageLambda(27));
    static final ComposableContent taglineItem = new ComposableContent(738475468, new AboutPageLambda(2));
    static final ComposableContent appItem = new ComposableContent(1062244321, new AboutPageLambda(13));
    static final ComposableContent purposeItem = new ComposableContent(1386013174, new AboutPageLambda(12));
    static final ComposableContent swipeItem = new ComposableContent(1709782027, new AboutPageLambda(10));
    static final ComposableContent linksItem = new ComposableContent(2033550880, new AboutPageLambda(7));
    static final ComposableContent privacyItem = new ComposableContent(-1937647563, new AboutPageLambda(15));
    static final ComposableContent disclaimerItem = new ComposableContent(-1613878710, new AboutPageLambda(18));
    static final ComposableContent declarationItem = new ComposableContent(-1290109857, new AboutPageLambda(29));

    private AboutPage() {
    }

    public static void render(MainActivity activity, UiComposer composer, int changed) {
        composer.startRestartGroup(-966341004);
        int dirty = changed;
        // Bits 1-2 of changed carry the activity's change state. When the caller left them zero,
        // the state is worked out here: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(activity) ? 4 : 2;
        }
        // The page body runs when the activity changed or when bit 0 forces it; the restart block
        // sets that bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableValue part = (MutableValue) composer.remember(new MutableValue(MAIN));
            MutableValue notice = GalleryPage.flag(composer);
            // shown is read once per composition, and the lambdas below capture that value, so
            // back compares against the part that was shown when it was composed.
            int shown = (Integer) part.getValue();
            Panels.layout("column", Spacing.spacedBy(12), Padding.all(null, 16), composer, () -> {
                // Back: from a part to the first view, from there home.
                Panels.iconButton(GalleryPage.act(() -> {
                    if (shown == MAIN) {
                        activity.show(MainActivity.HOME);
                    } else {
                        part.setValue(MAIN);
                    }
                }), null, false, null, null, backContent, composer, 0x180000, 0x3e);
                // While the flag is set, the announcement replaces the body. Dismissing it clears
                // only the flag, so the body comes back on the same part.
                if ((Boolean) notice.getValue()) {
                    composer.startReplaceGroup(-642572151);
                    HomePage.announcement(GalleryPage.act(() -> notice.setValue(false)), composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-318803298);
                    body(part, shown, notice, composer);
                    composer.endGroup(false);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                // changed | 1 sets the force bit, so a restart always re-executes the page body.
                render(activity, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws the tagline and a row of three openers, then the content of the part that is shown.
     */
    private static void body(MutableValue part, int shown, MutableValue notice, UiComposer composer) {
        taglineItem.invoke(ListItemScope.INSTANCE, composer, 6);
        Panels.layout("row", Spacing.spacedBy(8), null, composer, () -> {
            ActionButtons.secondaryButton(GalleryPage.act(() -> part.setValue(APP)), null, false, null, null, null, null, developerLabel, composer,
                    805306368, 510);
            ActionButtons.secondaryButton(GalleryPage.act(() -> part.setValue(PRIVACY)), null, false, null, null, null, null, privacyLabel, composer,
                    805306368, 510);
            ActionButtons.secondaryButton(GalleryPage.act(() -> notice.setValue(true)), null, false, null, null, null, null, noticeLabel, composer,
                    805306368, 510);
        });
        // Adding shown to the key gives each part its own group (PRIVACY uses -1709806014), so
        // switching parts replaces the content instead of reusing the previous part's slots.
        composer.startReplaceGroup(-1709806016 + shown);
        if (shown == APP) {
            appItem.invoke(ListItemScope.INSTANCE, composer, 6);
        } else if (shown == PRIVACY) {
            privacyItem.invoke(ListItemScope.INSTANCE, composer, 6);
            disclaimerItem.invoke(ListItemScope.INSTANCE, composer, 6);
            // DECLARATION is reached only from PRIVACY, and back from it goes to MAIN, not to
            // PRIVACY.
            ActionButtons.textButton(GalleryPage.act(() -> part.setValue(DECLARATION)), null, false, null, null, null, fullStatementLabel, composer,
                    805306368, 510);
        } else if (shown == DECLARATION) {
            declarationItem.invoke(ListItemScope.INSTANCE, composer, 6);
        } else {
            purposeItem.invoke(ListItemScope.INSTANCE, composer, 6);
            swipeItem.invoke(ListItemScope.INSTANCE, composer, 6);
            linksItem.invoke(ListItemScope.INSTANCE, composer, 6);
            // From MAIN, this button sets the same PRIVACY part as the privacy opener above.
            ActionButtons.secondaryButton(GalleryPage.act(() -> part.setValue(PRIVACY)), null, false, null, null, null, null, viewPrivacyLabel,
                    composer, 805306368, 510);
        }
        composer.endGroup(false);
    }
}
