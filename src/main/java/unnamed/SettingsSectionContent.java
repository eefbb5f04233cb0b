/*
 * Renders the settings screen sections as a three-argument function whose branch is picked by
 * kind. Kinds 0 to 3 are list-item content: each null-checks its ListItemScope receiver and,
 * unless the call is skipped, passes AppComposables.SectionCard a composable lambda that wraps a
 * new SettingsSectionContent of a body kind (0 gives 5, 1 gives 7, 2 gives 6, 3 gives 4). Body
 * kinds read the shared MutableState and wire toggles, pickers, chips, a text field and buttons to
 * SettingsViewModel through callbacks stored in the composer's remembered slots. A callback is
 * rebuilt only when the viewModel instance changes (for the group-size buttons, also the state),
 * or when no value has been remembered yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SettingsSectionContent implements Function3 {
    // Kinds 0-3 wrap a section card in a list item, kinds 4-7 are the section card bodies.
    public final int kind;
    public final SettingsViewModel viewModel;
    /**
     * For kinds 4, 5 and 7 the value must be a SettingsUiState, but kind 6 casts it to String. A
     * mismatched state makes the cast in that branch throw ClassCastException.
     */
    public final MutableState state;

    /**
     * Both constructors set the same three fields and differ only in parameter order. Kind 2 uses
     * this one to build its kind 6 body.
     */
    public SettingsSectionContent(MutableState state, SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    public SettingsSectionContent(SettingsViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        // Every kind returns Unit.INSTANCE. Kind 7 and any value outside 0-6 fall through to default.
        switch (this.kind) {
            case 0: {
                ListItemScope item = (ListItemScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                // Throws when the receiver is null, and reports the parameter name "$this$item".
                NullChecks.checkNotNullParameter(item, "$this$item");
                // For num = 16 the call is shouldExecute(0, false), and for num = 17 it is
                // shouldExecute(1, true). The same test guards every kind.
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    // Wraps a kind 5 body (the gesture pickers) with its own fixed lambda key. The
                    // same viewModel and state are passed through to it.
                    AppComposables.SectionCard(null, ComposeHelpers.composableLambda(1972578277, new SettingsSectionContent(this.viewModel, this.state, 5), composer), composer, 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                ListItemScope item = (ListItemScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                NullChecks.checkNotNullParameter(item, "$this$item");
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    // Wraps a kind 7 body (the display-order chips).
                    AppComposables.SectionCard(null, ComposeHelpers.composableLambda(1648569894, new SettingsSectionContent(this.viewModel, this.state, 7), composer), composer, 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                ListItemScope item = (ListItemScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                NullChecks.checkNotNullParameter(item, "$this$item");
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    // Wraps a kind 6 body, which reads this.state as the group-size String.
                    AppComposables.SectionCard(null, ComposeHelpers.composableLambda(1324561511, new SettingsSectionContent(this.state, this.viewModel, 6), composer), composer, 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                ListItemScope item = (ListItemScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                NullChecks.checkNotNullParameter(item, "$this$item");
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    // Wraps a kind 4 body (the hints toggle row).
                    AppComposables.SectionCard(null, ComposeHelpers.composableLambda(1000553128, new SettingsSectionContent(this.viewModel, this.state, 4), composer), composer, 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                CardColumnScope sectionCard = (CardColumnScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                NullChecks.checkNotNullParameter(sectionCard, "$this$SectionCard");
                // This branch returns early when skipped, while the other body kinds put their
                // work inside the if.
                if (!composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                UiModifier parentSizeModifier = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0f);
                // The row fills the full width and uses SpaceBetween, which pushes the text column
                // and the toggle to opposite ends.
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.SpaceBetween, Alignments.centerStart, composer, 0x36);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues parent = composer.currentLocals();
                UiModifier modifier = ModifierMaterializer.materialize(composer, parentSizeModifier);
                NodeFactory nodeFactory = UiNodeOps.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, composer, rowPolicy);
                RuntimeHelpers.setNodeValue(UiNodeOps.setLocals, composer, parent);
                Integer keyObj = keyHash;
                RuntimeHelpers.setNodeValue(UiNodeOps.setKeyHash, composer, keyObj);
                RuntimeHelpers.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
                RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, composer, modifier);
                float weight = 1.0f;
                if (1.0f <= 0.0) {
                    v01.a("invalid weight; must be greater than zero");
                }

                // The text column gets a layout weight of 1.0, while the toggle after it gets no
                // weight.
                LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignments.start, composer, 0);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalValues parent2 = composer.currentLocals();
                UiModifier modifier2 = ModifierMaterializer.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, composer, columnPolicy);
                RuntimeHelpers.setNodeValue(UiNodeOps.setLocals, composer, parent2);
                RuntimeHelpers.setNodeValue(UiNodeOps.setKeyHash, composer, keyHash2);
                RuntimeHelpers.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
                RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, composer, modifier2);
                LocalKey typography = TypographyLocals.localTypography;
                // The title uses typography field i. The description below it uses field l, with
                // its color read from ColorScheme field s.
                TextKit.text("\u663e\u793a\u6ed1\u52a8\u63d0\u793a", null, 0L, 0L, null,
                        0L,
                        null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).i, composer, 6,
                        0, 131070);
                TypeStyle bodyStyle = ((Typography) composer.consume(typography)).l;
                TextKit.text("\u5728\u5a92\u4f53\u5361\u7247\u9876\u90e8\u663e\u793a\u6ed1\u52a8\u65b9\u5411\u63d0\u793a\u3002", null, ((ColorScheme) composer.consume(ColorLocals.localColors)).s,
                        0L, null, 0L,
                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                // Closes the text column node, so the toggle that follows becomes the row's second
                // child.
                composer.endGroup(true);
                // The checked value is read from the state each time invoke runs, so the toggle
                // follows hintsEnabled.
                boolean checked = ((SettingsUiState) this.state.getValue()).hintsEnabled;
                SettingsViewModel viewModel = this.viewModel;
                boolean stateChanged = composer.changedInstance(viewModel);
                Object hintsCallback = composer.rememberedValue();
                // A new setHintsEnabled reference is built only when changedInstance(viewModel) is true or rememberedValue()
                // yields the EmptySlot.INSTANCE marker. Otherwise the remembered object is used as it is.
                if (stateChanged || hintsCallback == EmptySlot.INSTANCE) {
                    // The reference is bound to viewModel and names setHintsEnabled with a boolean
                    // parameter, so the toggle passes its new value to the view model.
                    OneArgMethodReference reference = new OneArgMethodReference(1, viewModel, SettingsViewModel.class, "setHintsEnabled", "setHintsEnabled(Z)V", 0, 0, 5);
                    composer.updateRememberedValue(reference);
                    hintsCallback = reference;
                }

                Panels.toggle(checked, (Function1) hintsCallback, null, false, null, composer, 0);
                // Closes the row node started at the top of this branch.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            case 5: {
                CardColumnScope sectionCard = (CardColumnScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                NullChecks.checkNotNullParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    TextKit.text("\u81ea\u5b9a\u4e49\u624b\u52bf", null, 0L, 0L, null,
                            0L,
                            null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).h, composer, 0x6, 0, 0x1fffe);
                    TypeStyle bodyStyle = ((Typography) composer.consume(typography)).l;
                    TextKit.text("\u5206\u522b\u9009\u62e9\u4e0a\u6ed1\u3001\u5de6\u6ed1\u548c\u53f3\u6ed1\u5bf9\u5e94\u7684\u529f\u80fd\u3002\u9ed8\u8ba4\u6062\u590d\u539f\u6709\u884c\u4e3a\u3002", null, ((ColorScheme) composer.consume(ColorLocals.localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0x6, 0, 0x1fffa);
                    State settings = this.state;
                    // Each picker reads its own action field from a fresh getValue call.
                    GestureAction swipeUp = ((SettingsUiState) settings.getValue()).swipeUpAction;
                    SettingsViewModel viewModel = this.viewModel;
                    // rememberedValue takes no key, so the four reads in this branch come back in
                    // call order. Adding, removing or reordering a remembered value here would
                    // give a callback to the wrong control.
                    boolean upChanged = composer.changedInstance(viewModel);
                    Object upCallback = composer.rememberedValue();
                    EmptySlot empty = EmptySlot.INSTANCE;
                    if (upChanged || upCallback == empty) {
                        // The second GestureActionSetter argument selects the setting: 0 for swipe
                        // up, 1 for swipe left and 2 for swipe right.
                        upCallback = new GestureActionSetter(viewModel, 0);
                        composer.updateRememberedValue(upCallback);
                    }

                    GestureActionPicker.render("\u4e0a\u6ed1", swipeUp, (Function1) upCallback, composer, 0x6);
                    GestureAction swipeLeft = ((SettingsUiState) settings.getValue()).swipeLeftAction;
                    boolean leftChanged = composer.changedInstance(viewModel);
                    Object leftCallback = composer.rememberedValue();
                    if (leftChanged || leftCallback == empty) {
                        leftCallback = new GestureActionSetter(viewModel, 1);
                        composer.updateRememberedValue(leftCallback);
                    }

                    GestureActionPicker.render("\u5de6\u6ed1", swipeLeft, (Function1) leftCallback, composer, 0x6);
                    GestureAction swipeRight = ((SettingsUiState) settings.getValue()).swipeRightAction;
                    boolean rightChanged = composer.changedInstance(viewModel);
                    Object rightCallback = composer.rememberedValue();
                    if (rightChanged || rightCallback == empty) {
                        rightCallback = new GestureActionSetter(viewModel, 2);
                        composer.updateRememberedValue(rightCallback);
                    }

                    GestureActionPicker.render("\u53f3\u6ed1", swipeRight, (Function1) rightCallback, composer, 0x6);
                    boolean resetChanged = composer.changedInstance(viewModel);
                    Object resetCallback = composer.rememberedValue();
                    if (resetChanged || resetCallback == empty) {
                        // Reset builds its own method reference under the same h(viewModel) or
                        // EmptySlot.INSTANCE rule as the three setters.
                        NoArgMethodReference reference = new NoArgMethodReference(0, viewModel, SettingsViewModel.class, "resetGestureActions", "resetGestureActions()V", 0, 0, 20);
                        composer.updateRememberedValue(reference);
                        resetCallback = reference;
                    }

                    // The reset callback is passed as a Function0, with
                    // SettingsLabels.resetGestures as its label.
                    ActionButtons.textButton((Function0) resetCallback, null,
                            false, null, null, null, SettingsLabels.resetGestures, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 6: {
                CardColumnScope sectionCard = (CardColumnScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                NullChecks.checkNotNullParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    TextKit.text("\u6bcf\u7ec4\u6570\u91cf", null, 0L, 0L, null,
                            0L,
                            null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).h, composer, 0x6, 0, 0x1fffe);
                    TypeStyle bodyStyle = ((Typography) composer.consume(typography)).l;
                    TextKit.text("\u9ed8\u8ba4 50 \u4e2a\uff0c\u53ef\u8bbe\u7f6e 1 \u5230 500\u3002\u4fee\u6539\u540e\u7528\u4e8e\u65b0\u4f1a\u8bdd\u6216\u91cd\u7f6e\u8fdb\u5ea6\u540e\u7684\u65b0\u961f\u5217\u3002", null, ((ColorScheme) composer.consume(ColorLocals.localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0x6, 0, 0x1fffa);
                    MutableState groupSizeState = this.state;
                    // The text field shows the raw String as typed, and no parsing happens at this
                    // point.
                    String groupSizeText = (String) groupSizeState.getValue();
                    ModifierRoot emptyModifier = ModifierRoot.INSTANCE;
                    UiModifier fillWidth = SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(123);
                    // This callback depends only on the state object, so it is checked with
                    // changed rather than changedInstance.
                    boolean stateChanged = composer.changed(groupSizeState);
                    Object valueCallback = composer.rememberedValue();
                    EmptySlot empty = EmptySlot.INSTANCE;
                    if (stateChanged || valueCallback == empty) {
                        valueCallback = new StateValueSetter(groupSizeState, 10);
                        composer.updateRememberedValue(valueCallback);
                    }

                    // Typed text reaches the shared state through the remembered StateValueSetter,
                    // which causes the next run to read the new String.
                    Panels.textField(groupSizeText, (Function1) valueCallback, fillWidth, false, null, SettingsLabels.groupSize, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                            1573248);
                    UiModifier rowModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(8), Alignments.centerStart, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues parent = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory nodeFactory = UiNodeOps.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, composer, rowPolicy);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setLocals, composer, parent);
                    Integer keyObj = keyHash;
                    RuntimeHelpers.setNodeValue(UiNodeOps.setKeyHash, composer, keyObj);
                    RuntimeHelpers.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, composer, modifier);
                    boolean stateChanged2 = composer.changed(groupSizeState);
                    SettingsViewModel viewModel = this.viewModel;
                    // Using | instead of || makes both composer checks run on every pass, even
                    // when the first already reports a change.
                    boolean firstChanged = stateChanged2 | composer.changedInstance(viewModel);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        // GroupSizeAction 0 drives the reset button and GroupSizeAction 1 drives
                        // the save button. Both capture the view model and the group-size state.
                        firstAction = new GroupSizeAction(viewModel, groupSizeState, 0);
                        composer.updateRememberedValue(firstAction);
                    }

                    ActionButtons.secondaryButton((Function0) firstAction, SizeModifiers.weight(), false, null, null, null, null, SettingsLabels.resetSize, composer, 805306368, 508);
                    // The entered group size is accepted only between 1 and 500.
                    Number parsedSize = StringsKt.toIntOrNull((String) groupSizeState.getValue());
                    boolean validSize;
                    if (parsedSize != null) {
                        int size = parsedSize.intValue();
                        if (1 <= size && size < 501) {
                            validSize = true;
                        } else {
                            validSize = false;
                        }
                    } else {
                        validSize = false;
                    }

                    UiModifier secondModifier = SizeModifiers.weight();
                    boolean secondChanged = composer.changed(groupSizeState) | composer.changedInstance(viewModel);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        // The save action is remembered under the same changed or changedInstance
                        // rule as the reset action.
                        secondAction = new GroupSizeAction(viewModel, groupSizeState, 1);
                        composer.updateRememberedValue(secondAction);
                    }

                    // Only this second action depends on validSize. ActionButtons.secondaryButton above always gets false
                    // in the same argument slot.
                    ActionButtons.primaryButton((Function0) secondAction, secondModifier, validSize, null, null, null, null, null, SettingsLabels.saveSize, composer, 805306368, 504);
                    // Closes the button row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                CardColumnScope sectionCard = (CardColumnScope) object0;
                UiComposer composer = (UiComposer) object1;
                int num = (Integer) object2;
                NullChecks.checkNotNullParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    TextKit.text("\u5c55\u793a\u987a\u5e8f", null, 0L, 0L, null,
                            0L,
                            null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).h, composer, 0x6, 0, 0x1fffe);
                    TypeStyle bodyStyle = ((Typography) composer.consume(typography)).l;
                    TextKit.text("\u7528\u4e8e\u65b0\u4f1a\u8bdd\u6216\u91cd\u7f6e\u8fdb\u5ea6\u540e\u751f\u6210\u7684\u65b0\u961f\u5217\u3002", null, ((ColorScheme) composer.consume(ColorLocals.localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0x6, 0, 0x1fffa);
                    UiModifier rowModifier = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0f);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(8), Alignments.centerStart, composer, 0x6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues parent = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory nodeFactory = UiNodeOps.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, composer, rowPolicy);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setLocals, composer, parent);
                    Integer keyObj = keyHash;
                    RuntimeHelpers.setNodeValue(UiNodeOps.setKeyHash, composer, keyObj);
                    RuntimeHelpers.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, composer, modifier);
                    State settings = this.state;
                    // Each chip is selected only when displayOrder equals its own constant, so any
                    // other order leaves both chips unselected.
                    boolean largeFilesFirst = ((SettingsUiState) settings.getValue()).displayOrder == DisplayOrder.LARGE_FILES_FIRST;
                    SettingsViewModel viewModel = this.viewModel;
                    boolean largeChanged = composer.changedInstance(viewModel);
                    Object largeCallback = composer.rememberedValue();
                    EmptySlot empty = EmptySlot.INSTANCE;
                    if (largeChanged || largeCallback == empty) {
                        // DisplayOrderSetter 0 is bound to the large-files-first chip and
                        // DisplayOrderSetter 1 to the random chip.
                        largeCallback = new DisplayOrderSetter(viewModel, 0);
                        composer.updateRememberedValue(largeCallback);
                    }

                    Panels.filterChip(largeFilesFirst, (Function0) largeCallback, SettingsLabels.largeFilesFirst, SizeModifiers.weight(), false, null, null, null, null, composer, 384);
                    boolean random = ((SettingsUiState) settings.getValue()).displayOrder == DisplayOrder.RANDOM;
                    boolean randomChanged = composer.changedInstance(viewModel);
                    Object randomCallback = composer.rememberedValue();
                    if (randomChanged || randomCallback == empty) {
                        randomCallback = new DisplayOrderSetter(viewModel, 1);
                        composer.updateRememberedValue(randomCallback);
                    }

                    // Both chips get the same weight modifier, so they share the row width next to
                    // each other.
                    Panels.filterChip(random, (Function0) randomCallback, SettingsLabels.random, SizeModifiers.weight(), false, null, null, null, null, composer, 384);
                    // Closes the chip row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
