/*
 * Composes the settings page from the collected settings state: a back button to the home page
 * beside the top bar, then four section cards. The group-size field's text is remembered beside
 * the saved size and rebuilt whenever that size changes. Section 2 receives this text state, while
 * the other sections receive the settings state itself.
 */
package unnamed;

import kotlin.Unit;

/** The settings: the top bar with the way back, then the four section cards as list items on the saved settings. */
public final class SettingsPage {
    /** The top bar titled "设置", beside the about page's back arrow "返回". */
    static final ComposableContent topBar = new ComposableContent(-1783684058, new ActionDispatcher(21));

    private SettingsPage() {
    }

    public static void render(MainActivity activity, UiComposer composer, int changed) {
        composer.startRestartGroup(-1459915205);
        int dirty = changed;
        // When bits 1-2 of changed are zero, the composer is asked whether activity changed,
        // giving 4 for changed and 2 for the same one.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(activity) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SettingsViewModel viewModel = activity.settingsViewModel;
            MutableValue settings = composer.collectAsState(viewModel.getState());
            int batchSize = ((SettingsUiState) settings.getValue()).batchSize;
            // The group-size field's text, starting from the saved size.
            boolean sizeChanged = composer.changed(batchSize);
            Object text = composer.rememberedValue();
            if (sizeChanged || text == EmptySlot.INSTANCE) {
                text = new MutableValue(String.valueOf(batchSize));
                composer.updateRememberedValue(text);
            }
            MutableState groupSize = (MutableState) text;
            Panels.layout("column", Spacing.spacedBy(12), Padding.all(null, 16), composer, () -> {
                Panels.layout("row", Spacing.spacedBy(4), null, composer, () -> {
                    Panels.iconButton(GalleryPage.act(() -> activity.show(MainActivity.HOME)), null, false, null, null, AboutPage.backContent, composer, 0x180000, 0x3e);
                    topBar.invoke(composer, 6);
                });
                // Kinds 0 to 3 each get their own group key, -1135146352 plus the kind.
                for (int kind = 0; kind < 4; kind++) {
                    ComposeHelpers.composableLambda(-1135146352 + kind, new SettingsSectionContent(viewModel, kind == 2 ? groupSize : settings, kind),
                            composer).invoke(ListItemScope.INSTANCE, composer, 6);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        // A returned scope re-runs render with bit 1 set in changed, forcing the body on restart.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                render(activity, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
