/*
 * Builds the screen for one favorite item as a two-argument function whose branch is picked by
 * kind. Kind 0 takes a UiComposer and a change-flag int. It emits a full-size black box that holds
 * either a media view of the FavoriteItem or, when unavailable is set, a centred column with an
 * icon and two texts. Over that it places a top-end row of previous and next icon buttons bound to
 * onPrevious and onNext, and a bottom-centre translucent surface holding FavoriteDetailsContent.
 * Kind 1 and any other kind hand the same four captured values to FavoriteViewer.favoritePage or
 * FavoriteViewer.favoritePageContent, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaGridContent implements Function2 {
    /**
     * Kind 0 runs the inline layout, kind 1 calls favoritePage, and any other value calls
     * favoritePageContent.
     */
    public final int kind;
    public final FavoriteItem content;
    public final boolean unavailable;
    public final Function0 onPrevious;
    public final Function0 onNext;

    /**
     * Takes unavailable first, while the six-argument constructor takes content first. It passes 0
     * for both trailing ints, so objects built here always run the inline layout branch.
     */
    public MediaGridContent(boolean unavailable, FavoriteItem content, Function0 onPrevious, Function0 onNext) {
        this(content, unavailable, onPrevious, onNext, 0, 0);
    }

    public MediaGridContent(FavoriteItem content, boolean unavailable, Function0 onPrevious, Function0 onNext, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.unavailable = unavailable;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) object;
                // object2 carries the change flags, and object must be a UiComposer or the cast
                // throws.
                int i = (Integer) object2;
                // The two checks passed to shouldExecute come from the low bits of i.
                boolean flag = (i & 0x3) != 2;
                int flag2 = i & 0x1;
                // For i = 2 the call is shouldExecute(0, false), and for i = 3 it is
                // shouldExecute(1, true). When the call returns false, all layout is skipped
                // through skipToGroupEnd.
                if (composer.shouldExecute(flag2, flag)) {
                    FillElement fillModifier = SizeModifiers.fillMaxSize;
                    long backgroundColor = ColorValues.black;
                    Shape backgroundShape = Shapes.rectangle;
                    // The same black color and rectangle shape are reused later, with lowered
                    // alpha, for the button backgrounds and the details surface.
                    UiModifier boxModifier = ModifierKit.background(fillModifier, backgroundColor, backgroundShape);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    // The key hash, the current locals and the materialized modifier are all
                    // captured before startNode. They are written into the node after it is
                    // created or reused.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materializedBox = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory nodeFactory = UiNodeOps.factory;
                    // When the composer is inserting, a new node is created from nodeFactory;
                    // otherwise the existing node is reused. The setters below run in both cases.
                    composer.startNode();
                    boolean creatingNode = composer.inserting;
                    if (creatingNode) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Every node in this method receives the same setter sequence: measure policy,
                    // locals, key hash, applyKeyHash, then modifier. These setter references are
                    // kept in locals and reused for the column and row nodes.
                    NodeSetter policyUpdate = UiNodeOps.setMeasurePolicy;
                    RuntimeHelpers.setNodeValue(policyUpdate, composer, boxPolicy);
                    NodeSetter localsUpdate = UiNodeOps.setLocals;
                    RuntimeHelpers.setNodeValue(localsUpdate, composer, locals);
                    Integer keyObj = keyHash;
                    NodeSetter keyUpdate = UiNodeOps.setKeyHash;
                    RuntimeHelpers.setNodeValue(keyUpdate, composer, keyObj);
                    NodeOperation keyApply = UiNodeOps.keyHashUpdate;
                    RuntimeHelpers.applyKeyHash(composer, keyApply);
                    NodeSetter modifierUpdate = UiNodeOps.setModifier;
                    RuntimeHelpers.setNodeValue(modifierUpdate, composer, materializedBox);
                    BoxScope boxScope = BoxScope.INSTANCE;
                    boolean z = this.unavailable;
                    FavoriteItem favoriteItem = this.content;
                    // emptyModifier is the base chain for the icon size and for both button
                    // modifiers.
                    ModifierRoot emptyModifier = ModifierRoot.INSTANCE;
                    // When unavailable, the media at favoriteItem.uri is not passed to Panels.mediaView. An
                    // icon and two texts are shown in its place.
                    if (z) {
                        // The two branches use different replace-group keys, so a change in
                        // unavailable swaps whole groups rather than reusing the other branch's
                        // slots.
                        composer.startReplaceGroup(547012616);
                        UiModifier centerModifier = boxScope.align(Alignments.center);
                        HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
                        // The column is centred inside the box and places 8 units of space between
                        // the icon and the two texts.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(8), horizontalAlignment, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues columnLocals = composer.currentLocals();
                        UiModifier materializedColumn = ModifierMaterializer.materialize(composer, centerModifier);
                        composer.startNode();
                        creatingNode = composer.inserting;
                        if (creatingNode) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.setNodeValue(policyUpdate, composer, columnPolicy);
                        RuntimeHelpers.setNodeValue(localsUpdate, composer, columnLocals);
                        RuntimeHelpers.setNodeValue(keyUpdate, composer, columnKeyHash);
                        RuntimeHelpers.applyKeyHash(composer, keyApply);
                        RuntimeHelpers.setNodeValue(modifierUpdate, composer, materializedColumn);
                        VectorIcon icon = IconSet.brokenImage();
                        long textColor = ColorValues.white;
                        // The icon is tinted white at 0.75 alpha and drawn at size 52. The first
                        // text is plain white with no style, and the second uses white at 0.7
                        // alpha with typography field l.
                        long iconTint = ColorValues.withAlpha(0.75f, textColor);
                        float iconSize = 52;
                        IconKit.icon(icon, null, SizeModifiers.size(emptyModifier, iconSize), iconTint, composer, 3504, 0);
                        TextKit.text("\u6536\u85cf\u5bf9\u5e94\u7684\u5a92\u4f53\u5df2\u65e0\u6cd5\u8bbf\u95ee", null, textColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0x186, 0, 0x3fffa);
                        long hintColor = ColorValues.withAlpha(0.7f, textColor);
                        TypeStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).l;
                        TextKit.text("\u53ef\u4ee5\u6e05\u7406\u8fd9\u6761\u5931\u6548\u8bb0\u5f55\u3002", null, hintColor, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0x186, 0, 0x1fffa);
                        // endGroup(true) closes the column node first, then endGroup(false) closes
                        // the replace group. Reversing them would close the groups out of nesting
                        // order.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(547808262);
                        // The media view receives the item's uri, isVideo flag and displayName,
                        // and fills the whole box.
                        Panels.mediaView(favoriteItem.uri, favoriteItem.isVideo, favoriteItem.displayName, fillModifier, false, null, composer, 0xc00, 0x30);
                        composer.endGroup(false);
                    }
                    // The controls row sits at the top-end corner with 12 units of padding.
                    // cornerRadius is used only for the bottom surface.
                    UiModifier controlsModifier = Padding.all(boxScope.align(Alignments.topEnd), 12);
                    float cornerRadius = 12;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(8), Alignments.centerStart, composer, 0x6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocals = composer.currentLocals();
                    UiModifier materializedRow = ModifierMaterializer.materialize(composer, controlsModifier);
                    composer.startNode();
                    creatingNode = composer.inserting;
                    if (creatingNode) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.setNodeValue(policyUpdate, composer, rowPolicy);
                    RuntimeHelpers.setNodeValue(localsUpdate, composer, rowLocals);
                    RuntimeHelpers.setNodeValue(keyUpdate, composer, rowKeyHash);
                    RuntimeHelpers.applyKeyHash(composer, keyApply);
                    RuntimeHelpers.setNodeValue(modifierUpdate, composer, materializedRow);
                    RoundedCornerShape buttonShape = Shapes.circle;
                    // Each button is clipped to a circle and backed by black at 0.5 alpha, and the
                    // two buttons are spaced 8 units apart in the row.
                    UiModifier previousModifier = ModifierKit.background(ModifierKit.clip(emptyModifier, buttonShape), ColorValues.withAlpha(0.5f, backgroundColor), backgroundShape);
                    ComposableLambda previousContent = AppComposables.previousButtonContent;
                    Panels.iconButton(this.onPrevious, previousModifier, false, null, null, previousContent, composer, 0x180000, 0x3c);
                    UiModifier nextModifier = ModifierKit.background(ModifierKit.clip(emptyModifier, buttonShape), ColorValues.withAlpha(0.5f, backgroundColor), backgroundShape);
                    ComposableLambda nextContent = AppComposables.nextButtonContent;
                    Panels.iconButton(this.onNext, nextModifier, false, null, null, nextContent, composer, 0x180000, 0x3c);
                    // Closes the controls row node, so the surface that follows is a child of the
                    // outer box.
                    composer.endGroup(true);
                    // The surface is aligned bottom-centre with 16 units of padding, has 12-unit
                    // rounded corners and uses black at 0.62 alpha. Its content is
                    // FavoriteDetailsContent for the same item, wrapped in a composable lambda
                    // with a fixed key.
                    Panels.surface(Padding.all(boxScope.align(Alignments.bottomCenter), 16), Shapes.rounded(cornerRadius), ColorValues.withAlpha(0.62f, backgroundColor), 0L, 0.0f, 0.0f, null, ComposeHelpers.composableLambda(-1337719658, new FavoriteDetailsContent(favoriteItem, 0), composer), composer, 0xc00180, 0x78);
                    // Closes the outer box node started at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) object;
                // The change flags are recomputed from the constant 385 instead of taking an
                // incoming int, because this branch never reads object2.
                int i6 = RuntimeHelpers.updateChangedFlags(385);
                FavoriteViewer.favoritePage(this.content, this.unavailable, this.onPrevious, this.onNext, composer2, i6);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                UiComposer composer3 = (UiComposer) object;
                int i8 = RuntimeHelpers.updateChangedFlags(1);
                // Reached for every kind other than 0 and 1, with flags derived from the constant
                // 1.
                FavoriteViewer.favoritePageContent(this.content, this.unavailable, this.onPrevious, this.onNext, composer3, i8);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
