/*
 * Composes the gallery page from the gallery view model's state and the settings state: render
 * opens the session once per composition slot, reads both states, keeps two remembered flags for
 * clear-screen and video playing, and lays out content in a column. content always draws the pause
 * button and any error text, then picks one view by priority: batch result, batch dialog,
 * clear-screen, the swipe card with its buttons, the completed view, or the empty and error view,
 * else nothing more. Callbacks go through act, and swipe directions go through swipeAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The gallery: the current item on a card that takes the settings' swipes, with its swipe hints, mark, undo and clear-screen
 * buttons, the end-of-batch dialog with its discard confirmation, and the batch result. The current session is opened (or a
 * new queue made) when the page is shown.
 */
public final class GalleryPage {
    /** "暂停并返回": home, the session kept as it is. */
    static final ComposableContent pauseContent = new ComposableContent(1315427841, new ActionDispatcher(1));
    /**
     * Dialog titles, texts and button labels, built once when the class loads and shared by every
     * pass.
     */
    static final ComposableContent batchDoneTitle = new ComposableContent(1639196694, new ActionDispatcher(4));
    static final ComposableContent discardTitle = new ComposableContent(1962965547, new ActionDispatcher(5));
    static final ComposableContent discardText = new ComposableContent(-2008232896, new ActionDispatcher(6));
    static final ComposableContent emptyHomeLabel = new ComposableContent(-1684464043, new ActionButtonContent(4));
    static final ComposableContent homeLabel = new ComposableContent(-1360695190, new ActionButtonContent(5));
    static final ComposableContent completedHomeLabel = new ComposableContent(-1036926337, new ActionButtonContent(6));
    static final ComposableContent clearLabel = new ComposableContent(-713157484, new ActionButtonContent(8));
    static final ComposableContent deleteLabel = new ComposableContent(-389388631, new ActionButtonContent(9));
    static final ComposableContent keepLabel = new ComposableContent(-65619778, new ActionButtonContent(10));
    static final ComposableContent favoriteLabel = new ComposableContent(258149075, new ActionButtonContent(11));
    static final ComposableContent processLabel = new ComposableContent(581917928, new ActionButtonContent(12));
    static final ComposableContent undoLabel = new ComposableContent(905686781, new ActionButtonContent(13));
    static final ComposableContent confirmLabel = new ComposableContent(1229455634, new ActionButtonContent(14));
    static final ComposableContent laterLabel = new ComposableContent(1553224487, new ActionButtonContent(15));
    static final ComposableContent discardLabel = new ComposableContent(1876993340, new ActionButtonContent(16));
    static final ComposableContent confirmDiscardLabel = new ComposableContent(-2094205103, new ActionButtonContent(17));
    static final ComposableContent cancelLabel = new ComposableContent(-1770436250, new ActionButtonContent(18));
    static final ComposableContent exitClearLabel = new ComposableContent(-1446667397, new ActionButtonContent(22));
    static final ComposableContent playLabel = new ComposableContent(-1122898544, new AboutPageLambda(20));

    private GalleryPage() {
    }

    public static void render(MainActivity activity, UiComposer composer, int changed) {
        composer.startRestartGroup(-1578023394);
        // A caller that already knows whether activity changed sets bits 1 and 2; otherwise 4 or 2
        // is added here. With activity unchanged and bit 0 clear, dirty & 3 is 2 and the body is
        // skipped.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(activity) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            GalleryViewModel viewModel = activity.galleryViewModel;
            // First shown: the current session, or a new queue.
            if (composer.rememberedValue() == EmptySlot.INSTANCE) {
                // Unit marks the slot as used, so openSession(false) runs on the first pass only
                // and not on each recomposition.
                composer.updateRememberedValue(Unit.INSTANCE);
                viewModel.openSession(false);
            }
            UiState state = (UiState) composer.collectAsState(viewModel.get_state()).getValue();
            SettingsUiState settings = (SettingsUiState) composer.collectAsState(activity.settingsViewModel.getState()).getValue();
            // Two separate flags: clear shows the media alone, and playing lets a video play in
            // that view; both start false.
            MutableValue clear = flag(composer);
            MutableValue playing = flag(composer);
            Panels.layout("column", Spacing.spacedBy(12), Padding.all(null, 16), composer,
                    () -> content(activity, viewModel, state, settings, clear, playing, composer));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                // The restart re-enters render with bit 0 set, which passes 1 as shouldExecute's
                // first argument.
                render(activity, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** A remembered state, false at first. */
    static MutableValue flag(UiComposer composer) {
        return (MutableValue) composer.remember(new MutableValue(false));
    }

    /** A button's callback running {@code step}. */
    static Function0 act(Runnable step) {
        // Each call builds a new Function0 that runs the step and returns Unit, so callbacks are
        // new instances on every pass.
        return () -> {
            step.run();
            return Unit.INSTANCE;
        };
    }

    /** The action that the settings give a swipe {@code direction} ("up", "left" or "right"). */
    static SwipeAction swipeAction(SettingsUiState settings, Object direction) {
        // Only the exact strings "up" and "left" pick their own actions; anything else, null
        // included, gets the right-swipe action.
        return (SwipeAction) ("up".equals(direction) ? settings.swipeUpAction : "left".equals(direction) ? settings.swipeLeftAction
                : settings.swipeRightAction);
    }

    private static void content(MainActivity activity, GalleryViewModel viewModel, UiState state, SettingsUiState settings, MutableValue clear,
                                MutableValue playing, UiComposer composer) {
        // Shared by the pause button and by the home buttons of the completed, empty and error
        // views.
        Function0 home = act(() -> activity.show(MainActivity.HOME));
        Panels.iconButton(home, null, false, null, null, pauseContent, composer, 0x180000, 0x3e);
        // The error text shows above every view, dialogs included; each branch opens its own
        // group, the empty one too.
        if (state.getErrorMessage() != null) {
            composer.startReplaceGroup(-1870390117);
            TextKit.text(state.getErrorMessage(), null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).error, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1546621264);
            composer.endGroup(false);
        }
        BatchOperationResult result = state.getBatchResult();
        LoadStatus status = state.getStatus();
        SessionItem item = state.getCurrentItem();
        // The branches are tried in this order and only the first match draws, so a batch result
        // hides the dialog and the card even when their conditions also hold.
        if (result != null) {
            composer.startReplaceGroup(-1222852411);
            // The two selection callbacks send an ActionSelection with only its first or only its
            // second flag set; the batch dialog's confirm sends both.
            BatchResultScreen.renderDeleteProgress(result, state.getPendingDeletes().size(), state.getPendingFavorites().size(),
                    act(() -> viewModel.onSelectionChanged(new ActionSelection(true, false))),
                    act(() -> viewModel.onSelectionChanged(new ActionSelection(false, true))), act(viewModel::skipFailedDeletes),
                    act(() -> viewModel.dismissResult(true)), act(() -> viewModel.dismissResult(false)), composer, 0);
            composer.endGroup(false);
        } else if (status == LoadStatus.READY && state.getShowDeleteDialog()) {
            composer.startReplaceGroup(-899083558);
            // showDeleteOptions picks the dialog; the buttons pass (true, true) for discard,
            // (true, false) for cancel, the same pair as the process button, and (false, false)
            // for later.
            if (state.getShowDeleteOptions()) {
                composer.startReplaceGroup(-575314705);
                HomePage.dialog(discardTitle, discardText, () -> {
                    ActionButtons.primaryButton(act(viewModel::discardBatch), null, false, null, null, null, null, null, confirmDiscardLabel, composer,
                            805306368, 510);
                    ActionButtons.textButton(act(() -> viewModel.showDialog(true, false)), null, false, null, null, null, cancelLabel, composer,
                            805306368, 510);
                }, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-251545852);
                HomePage.dialog(batchDoneTitle, null, () -> {
                    ActionButtons.primaryButton(act(() -> viewModel.onSelectionChanged(new ActionSelection(true, true))), null, false, null, null,
                            null, null, null, confirmLabel, composer, 805306368, 510);
                    ActionButtons.textButton(act(() -> viewModel.showDialog(false, false)), null, false, null, null, null, laterLabel, composer,
                            805306368, 510);
                    ActionButtons.textButton(act(() -> viewModel.showDialog(true, true)), null, false, null, null, null, discardLabel, composer,
                            805306368, 510);
                }, composer);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else if (status == LoadStatus.READY && item != null && (Boolean) clear.getValue()) {
            composer.startReplaceGroup(72223001);
            // Clear-screen: the media alone, "播放" for a video, and the way out.
            boolean play = (Boolean) playing.getValue();
            // play comes from the remembered flag, so a video starts only after the play button is
            // tapped and stays playing on later passes.
            Panels.mediaView(item.getUri(), item.isVideo(), item.getDisplayName(), SizeModifiers.fillMaxSize, play, null, composer, 0xc00, 0x30);
            // An image, or a video already playing, gets no play button.
            if (item.isVideo() && !play) {
                composer.startReplaceGroup(395991854);
                Panels.button("tonal", act(() -> playing.setValue(true)), null, true, playLabel, true, composer, 3);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(719760707);
                composer.endGroup(false);
            }
            // Leaving resets playing as well as clear, so the next clear-screen starts with the
            // video stopped.
            ActionButtons.textButton(act(() -> {
                playing.setValue(false);
                clear.setValue(false);
            }), null, false, null, null, null, exitClearLabel, composer, 805306368, 510);
            composer.endGroup(false);
        } else if (status == LoadStatus.READY && item != null) {
            composer.startReplaceGroup(1043529560);
            // canContinue enables the swipe and the three mark buttons alike.
            boolean canMark = state.getCanContinue();
            // The card: a swipe marks the item as the settings give its direction, like the buttons below; the hints on top.
            Panels.card(direction -> {
                // The swipe's SwipeAction becomes the ItemAction of the same name, so ItemAction
                // needs a constant for each SwipeAction name, or valueOf throws.
                viewModel.mark(ItemAction.valueOf(swipeAction(settings, direction).name()));
                return Unit.INSTANCE;
            }, canMark, composer, () -> {
                if (settings.hintsEnabled) {
                    composer.startReplaceGroup(1106352417);
                    Panels.layout("row", Spacing.spacedBy(8), null, composer, () -> {
                        // Each direction's hint names the action the current settings give it,
                        // since settings are read on every pass.
                        for (String direction : new String[]{"up", "left", "right"}) {
                            String hint = direction.equals("up") ? "上滑" : direction.equals("left") ? "左滑" : "右滑";
                            TextKit.text(hint + " " + GestureActionPicker.name(swipeAction(settings, direction)), null, 0L, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262142);
                        }
                    });
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1169175274);
                    composer.endGroup(false);
                }
                Panels.mediaView(item.getUri(), item.isVideo(), item.getDisplayName(), SizeModifiers.fillMaxSize, false, null, composer, 0xc00, 0x30);
            });
            Panels.layout("row", Spacing.spacedBy(8), null, composer, () -> {
                Panels.button("tonal", act(() -> viewModel.mark(ItemAction.DELETE)), null, canMark, deleteLabel, true, composer, 3);
                Panels.button("tonal", act(() -> viewModel.mark(ItemAction.KEEP)), null, canMark, keepLabel, true, composer, 3);
                Panels.button("tonal", act(() -> viewModel.mark(ItemAction.FAVORITE)), null, canMark, favoriteLabel, true, composer, 3);
            });
            Panels.layout("row", Spacing.spacedBy(8), null, composer, () -> {
                // Undo is enabled by canGoBack, independent of canContinue.
                ActionButtons.secondaryButton(act(viewModel::undo), null, state.getCanGoBack(), null, null, null, null, undoLabel, composer,
                        805306368, 506);
                Panels.button("tonal", act(() -> clear.setValue(true)), null, true, clearLabel, true, composer, 3);
            });
            // The batch dialog was put off: its marks wait here.
            if (state.isBatchComplete() && !state.isDeleting()
                    && !(state.getPendingDeletes().isEmpty() && state.getPendingFavorites().isEmpty())) {
                // Shown only with the batch complete, no delete running and at least one pending
                // delete or favourite; it sends the same showDialog pair as the discard dialog's
                // cancel.
                composer.startReplaceGroup(1367298413);
                ActionButtons.primaryButton(act(() -> viewModel.showDialog(true, false)), null, false, null, null, null, null, null, processLabel,
                        composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1691067266);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else if (status == LoadStatus.COMPLETED) {
            composer.startReplaceGroup(2014836119);
            // This button calls dismissResult(true), as the batch result's dismiss does; its label
            // is a PendingCountsContent with both counts 0.
            ActionButtons.primaryButton(act(() -> viewModel.dismissResult(true)), null, false, null, null, null, null, null,
                    ComposeHelpers.composableLambda(-1956362324, new PendingCountsContent(0, 0), composer), composer, 805306368, 510);
            ActionButtons.primaryButton(home, null, false, null, null, null, null, null, completedHomeLabel, composer, 805306368, 510);
            composer.endGroup(false);
        } else if (status == LoadStatus.EMPTY || status == LoadStatus.ERROR) {
            composer.startReplaceGroup(-1632593471);
            // EMPTY and ERROR share one button and differ only in its label.
            ActionButtons.primaryButton(home, null, false, null, null, null, null, null, status == LoadStatus.EMPTY ? emptyHomeLabel : homeLabel,
                    composer, 805306368, 510);
            composer.endGroup(false);
        } else {
            // Any other status, or READY with no item and no dialog, draws nothing below the pause
            // button and error text.
            composer.startReplaceGroup(-1308824618);
            composer.endGroup(false);
        }
    }
}
