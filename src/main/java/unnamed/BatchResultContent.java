/*
 * Renders the result summary for a batch of favorite and delete operations as composable UI. A
 * single invoke does one of three jobs, picked by the fixed state field. State 1 draws a rounded
 * surface whose content is a new instance in state 0. State 0 lays out a scrolling column of
 * status lines and buttons. Any other state, including the 2 set by the nine-argument constructor,
 * calls BatchResultScreen.renderDeleteProgress again with the same values. Every branch carries
 * the same batch, pending counts and five callbacks, which are only passed on or bound to buttons
 * and never called here.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BatchResultContent implements Function2 {
    /**
     * Chooses the invoke branch and never changes after construction: 0 draws the column content,
     * 1 draws the surface wrapper, and any other value goes back to the screen function.
     */
    public final int state;
    public final BatchOperationResult batch;
    /**
     * Items still waiting for deletion. Along with pendingFavoriteCount, it controls the pending
     * line, the all-done message and the continue button's label.
     */
    public final int pendingDeleteCount;
    public final int pendingFavoriteCount;
    /**
     * Bound to the favorite retry button, which is drawn only when the batch reports favorite
     * failures.
     */
    public final Function0 primaryAction;
    /**
     * deleteAction is bound to the delete retry button and skipAction to the skip button; both are
     * drawn only when deleteFailures is non-empty.
     */
    public final Function0 deleteAction;
    public final Function0 skipAction;
    /**
     * Bound to the continue button, which appears only when there are no favorite failures and no
     * incomplete deletions.
     */
    public final Function0 favoriteAction;
    /**
     * Bound to the text button at the bottom, which is drawn on every composition of state 0.
     */
    public final Function0 closeAction;

    /**
     * Always sets state 2, so invoking this instance goes back to renderDeleteProgress; the final
     * int argument is not stored.
     */
    public BatchResultContent(BatchOperationResult batch, int pendingDeleteCount, int pendingFavoriteCount, Function0 primaryAction, Function0 deleteAction, Function0 skipAction, Function0 favoriteAction, Function0 closeAction, int unused) {
        this.state = 2;
        this.batch = batch;
        this.pendingDeleteCount = pendingDeleteCount;
        this.pendingFavoriteCount = pendingFavoriteCount;
        this.primaryAction = primaryAction;
        this.deleteAction = deleteAction;
        this.skipAction = skipAction;
        this.favoriteAction = favoriteAction;
        this.closeAction = closeAction;
    }

    /**
     * composerArg must be a UiComposer. In states 0 and 1, arg1 is a boxed int of change flags;
     * the default branch ignores it.
     */
    @Override
	public final Object invoke(Object composerArg, Object arg1) {
        switch (this.state) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) arg1;
                // When the low two bits of changed are exactly 2, the second argument is false and
                // the composer may skip the body. For example, changed 3 gives 3 != 2, which is
                // true. A skipped body goes to skipToGroupEnd at the end of this branch.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    // Pads the column by 22 on every side, then makes it scroll vertically using
                    // scroll state taken from the composer.
                    UiModifier contentModifier = ComposeHelpers.scrollable(Padding.all(modifier, 22), ComposeHelpers.rememberScroll(composer));
                    // Stacks children with a gap of 10 and aligns them to the start edge.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(10), Alignments.start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeFactory factory = UiNodeOps.factory;
                    // Emits the column's layout node. A new node is created only while the
                    // composer is inserting; otherwise the existing node is reused. After that,
                    // the measure policy, locals, key hash and modifier are written onto it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, composer, columnPolicy);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    RuntimeHelpers.setNodeValue(UiNodeOps.setKeyHash, composer, boxedKeyHash);
                    RuntimeHelpers.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, composer, materialized);
                    // Title line in the titleStyle taken from the AppStrings composition local.
                    TextViews.text("本批操作结果", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppStrings) composer.consume(AppLocals.appStrings)).titleStyle, composer, 6, 0, 131070);
                    // Reads the result fields once. The conditions below, and the buttons further
                    // down, all use these same local values.
                    BatchOperationResult batch = this.batch;
                    int savedCount = batch.favoritesSaved;
                    List incomplete = batch.deleteFailures;
                    int favoriteFailures = batch.favoriteFailures;
                    // Each optional line sits in a replace group with its own key. The empty
                    // branch also opens and closes a group with a different key, so the group
                    // structure stays balanced whichever branch runs.
                    if (savedCount > 0) {
                        composer.startReplaceGroup(-183891937);
                        TextViews.text(TextFormat.surround(batch.favoritesSaved, "已保存收藏：", " 项"), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-183815057);
                        composer.endGroup(false);
                    }
                    // Favorite failures are shown in the theme's error color; the count is joined
                    // straight into the message.
                    if (favoriteFailures > 0) {
                        composer.startReplaceGroup(-183759257);
                        TextViews.text("收藏失败：" + favoriteFailures + " 项，记录仍未提交", null,
                                ((ThemeColors) composer.consume(ColorLocals.themeColors)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-183567057);
                        composer.endGroup(false);
                    }
                    // The deleted count appears whenever a delete was attempted, even if
                    // deletedCount is zero.
                    if (batch.deleteAttempted) {
                        composer.startReplaceGroup(-183519999);
                        TextViews.text(TextFormat.surround(batch.deletedCount, "已确认删除：", " 项"), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-183445041);
                        composer.endGroup(false);
                    }
                    // A non-empty failure list adds a headline with the total in error color,
                    // followed by one detail line for each failure state that has matches.
                    if (!incomplete.isEmpty()) {
                        composer.startReplaceGroup(-183320452);
                        TextViews.text(TextFormat.surround(incomplete.size(), "删除未完成：", " 项"), null,
                                ((ThemeColors) composer.consume(ColorLocals.themeColors)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                        // Count the incomplete deletions per failure reason
                        int cancelledCount = 0;
                        // The list is scanned four times, once per state. Example:
                        // [USER_CANCELLED, ACCESS_LOST, USER_CANCELLED] gives cancelled 2,
                        // stillPresent 0, accessLost 1 and requestFailed 0, so two detail lines
                        // appear. An item in any other state counts only toward the headline
                        // total. A count that wraps past Integer.MAX_VALUE to a negative value
                        // throws ArithmeticException.
                        if (!incomplete.isEmpty()) {
                            for (Object element : incomplete) {
                                if (((SyncItemStatus) element).state == SyncItemState.USER_CANCELLED && ++cancelledCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        int stillPresentCount = 0;
                        if (!incomplete.isEmpty()) {
                            for (Object element : incomplete) {
                                if (((SyncItemStatus) element).state == SyncItemState.MEDIA_STILL_PRESENT && ++stillPresentCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        int accessLostCount = 0;
                        if (!incomplete.isEmpty()) {
                            for (Object element : incomplete) {
                                if (((SyncItemStatus) element).state == SyncItemState.ACCESS_LOST && ++accessLostCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        int requestFailedCount = 0;
                        if (!incomplete.isEmpty()) {
                            for (Object element : incomplete) {
                                if (((SyncItemStatus) element).state == SyncItemState.REQUEST_FAILED && ++requestFailedCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // Each detail line is drawn only for a positive count, in body style and
                        // the theme's secondary color.
                        if (cancelledCount > 0) {
                            composer.startReplaceGroup(-182493031);
                            String message = "你取消了系统删除授权，这 " + cancelledCount + " 项没有被删除。";
                            TypeStyle bodyStyle = ((AppStrings) composer.consume(AppLocals.appStrings)).bodyStyle;
                            TextViews.text(message, null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).secondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-182234801);
                            composer.endGroup(false);
                        }
                        if (stillPresentCount > 0) {
                            composer.startReplaceGroup(-182158665);
                            String message = stillPresentCount + " 项在系统中仍可访问，未标记为成功删除。";
                            TypeStyle bodyStyle = ((AppStrings) composer.consume(AppLocals.appStrings)).bodyStyle;
                            TextViews.text(message, null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).secondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-181898513);
                            composer.endGroup(false);
                        }
                        if (accessLostCount > 0) {
                            composer.startReplaceGroup(-181824237);
                            String message = accessLostCount + " 项因权限或访问状态变化无法核验，未标记为成功删除。";
                            TypeStyle bodyStyle = ((AppStrings) composer.consume(AppLocals.appStrings)).bodyStyle;
                            TextViews.text(message, null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).secondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-181560241);
                            composer.endGroup(false);
                        }
                        if (requestFailedCount > 0) {
                            composer.startReplaceGroup(-181483299);
                            String message = requestFailedCount + " 项未能发起系统删除请求。";
                            TypeStyle bodyStyle = ((AppStrings) composer.consume(AppLocals.appStrings)).bodyStyle;
                            TextViews.text(message, null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).secondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-181228913);
                            composer.endGroup(false);
                        }
                        // Closes the outer replace group opened for the headline, after all four
                        // detail groups are finished.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-181211057);
                        composer.endGroup(false);
                    }
                    int pendingDeletes = this.pendingDeleteCount;
                    int pendingFavorites = this.pendingFavoriteCount;
                    // Shown if either pending count is positive. Example: 3 pending deletes and 0
                    // pending favorites gives "本批仍有待处理项：待删除 3 项，待收藏 0 项。".
                    if (pendingDeletes > 0 || pendingFavorites > 0) {
                        composer.startReplaceGroup(-181116879);
                        String message = TextFormat.appendAndBuild(new StringBuilder("本批仍有待处理项：待删除 ")
                                .append(pendingDeletes).append(" 项，待收藏 "), pendingFavorites, " 项。");
                        TypeStyle bodyStyle = ((AppStrings) composer.consume(AppLocals.appStrings)).bodyStyle;
                        TextViews.text(message, null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).secondary, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-180854929);
                        composer.endGroup(false);
                    }
                    // Drawn only when there are no incomplete deletions, no favorite failures and
                    // both pending counts are zero. The saved and deleted counts have no effect on
                    // this message.
                    if (incomplete.isEmpty() && favoriteFailures <= 0 && (pendingDeletes == 0 && pendingFavorites == 0)) {
                        composer.startReplaceGroup(-180763820);
                        TextViews.text("所选操作均已明确完成。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-180707121);
                        composer.endGroup(false);
                    }
                    // A spacer of height 2 separates the status lines from the buttons.
                    Spacers.spacer(composer, Sizing.height(modifier, 2));
                    // Full-width primary button with the favorite retry label, wired to
                    // primaryAction.
                    if (favoriteFailures > 0) {
                        composer.startReplaceGroup(-180606588);
                        UiModifier buttonModifier = Sizing.fillWidth(modifier, 1.0F);
                        ComposableContent buttonContent = ActionButtons.favoriteRetryContent;
                        ActionButtons.primaryButton(this.primaryAction, buttonModifier, false, null, null, null, null, null, buttonContent, composer, 805306416, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-180442257);
                        composer.endGroup(false);
                    }
                    // Incomplete deletions get three things: a retry button wired to deleteAction,
                    // a secondary skip button wired to skipAction, and a note in noteStyle
                    // explaining what skipping does.
                    if (!incomplete.isEmpty()) {
                        composer.startReplaceGroup(-180375080);
                        UiModifier retryModifier = Sizing.fillWidth(modifier, 1.0F);
                        ComposableContent retryContent = ActionButtons.deleteRetryContent;
                        ActionButtons.primaryButton(this.deleteAction, retryModifier, false, null, null, null, null, null, retryContent, composer, 805306416, 508);
                        UiModifier skipModifier = Sizing.fillWidth(modifier, 1.0F);
                        ComposableContent skipContent = ActionButtons.skipContent;
                        ActionButtons.secondaryButton(this.skipAction, skipModifier, false, null, null, null, null, skipContent, composer, 805306416, 508);
                        TypeStyle noteStyle = ((AppStrings) composer.consume(AppLocals.appStrings)).noteStyle;
                        TextViews.text("跳过只会放弃失败或取消的删除标记，不会把未成功删除的项目显示为已删除。",
                                null, ((ThemeColors) composer.consume(ColorLocals.themeColors)).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                noteStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-179737937);
                        composer.endGroup(false);
                    }
                    // Either kind of failure hides the continue button and leaves only an empty
                    // group. Otherwise the button's label is built from the pending counts through
                    // PendingCountsContent.
                    if (favoriteFailures > 0 || !incomplete.isEmpty()) {
                        composer.startReplaceGroup(-179254833);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-179646921);
                        UiModifier continueModifier = Sizing.fillWidth(modifier, 1.0F);
                        ComposableContent continueContent = ComposeHelpers.composableLambda(-308364054, new PendingCountsContent(pendingDeletes, pendingFavorites), composer);
                        ActionButtons.primaryButton(this.favoriteAction, continueModifier, false, null, null, null, null, null, continueContent, composer, 805306416, 508);
                        composer.endGroup(false);
                    }
                    // The close text button is always drawn last, whatever the result.
                    UiModifier closeModifier = Sizing.fillWidth(modifier, 1.0F);
                    ComposableContent closeContent = ActionButtons.closeContent;
                    ActionButtons.textButton(this.closeAction, closeModifier, false, null, null, null, closeContent, composer, 805306416, 508);
                    // The only endGroup(true) in this branch; it pairs with the earlier startNode
                    // and closes the column node.
                    composer.endGroup(true);
                } else {
                    // Skipping leaves the previously composed content as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Wraps the column in a surface instead of drawing it directly.
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The surface uses an 18-unit rounded shape and the theme's surface color. Its
                    // content is a copy of this instance with state 0, so the state 0 branch above
                    // draws inside it.
                    Panels.surface(null, Shapes.rounded(18), ((ThemeColors) composer.consume(ColorLocals.themeColors)).surface, 0L, 4, 0.0F, null,
                            ComposeHelpers.composableLambda(2067838537, new BatchResultContent(this.batch, this.pendingDeleteCount, this.pendingFavoriteCount, this.primaryAction, this.deleteAction, this.skipAction, this.favoriteAction, this.closeAction, 0, (byte) 0),
                                    composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Covers state 2 and any other value not handled above.
            default: {
                UiComposer composer = (UiComposer) composerArg;
                // Ignores arg1 and builds fresh flags from 1 before calling the screen function.
                int changed = RuntimeHelpers.updateChangedFlags(1);
                BatchResultScreen.renderDeleteProgress(this.batch, this.pendingDeleteCount, this.pendingFavoriteCount, this.primaryAction, this.deleteAction, this.skipAction, this.favoriteAction, this.closeAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the state explicitly; the surface branch uses it to create its state 0 content. The
     * marker byte is not stored.
     */
    public BatchResultContent(BatchOperationResult batch, int pendingDeleteCount, int pendingFavoriteCount, Function0 primaryAction, Function0 deleteAction, Function0 skipAction, Function0 favoriteAction, Function0 closeAction, int state, byte marker) {
        this.state = state;
        this.batch = batch;
        this.pendingDeleteCount = pendingDeleteCount;
        this.pendingFavoriteCount = pendingFavoriteCount;
        this.primaryAction = primaryAction;
        this.deleteAction = deleteAction;
        this.skipAction = skipAction;
        this.favoriteAction = favoriteAction;
        this.closeAction = closeAction;
    }
}
