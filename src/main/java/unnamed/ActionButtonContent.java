/*
 * Supplies many small UI callbacks through one Function3, where the classId fixed at construction
 * picks the body that runs on each invoke. Ids 0 and 1 are measure callbacks. They measure a child
 * under constraints built from doubled edge padding, then report a layout size shrunk by that
 * padding on one axis. Id 23 records in its flags whether its slot scope changed, then renders a
 * content slot inside a sized, filled and centered modifier chain. Every other id, including any
 * value outside 0 to 28, checks its receiver and emits one button label when the composer lets it
 * execute; ids 9, 10 and 11 put an icon before the label.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so an instance can be handed to any three-argument callback slot. Branches
 * 0 and 1 return the result of layout, and every other branch returns Unit.INSTANCE.
 */
public final class ActionButtonContent implements Function3 {
    /**
     * Selects the branch of invoke. Any value not matched by a case falls to the default branch,
     * so no id is rejected.
     */
    public final int classId;

    /**
     * Stores only the branch selector. Each branch therefore works from its three invoke arguments
     * and static state such as IconCache and Palette.
     */
    public ActionButtonContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        // These three values are computed before the switch for every branch. Unit is the return
        // value of the content branches, spacing is the first argument to the size and padding
        // modifiers, and start is the empty map that branches 0 and 1 hand to layout.
        Unit unit = Unit.INSTANCE;
        Spacing spacing = Spacing.Medium;
        Map start = MapsKt.emptyMap();
        switch (i) {
            case 0: {
                MeasuringScope measureScope = (MeasuringScope) obj;
                MeasurableItem measurable = (MeasurableItem) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;

                // Converts the start edge to whole pixels. Doubling it gives the horizontal amount
                // reserved for both sides; for example, startPx 8 gives paddingWidth 16.
                int startPx = measureScope.roundToPx(Edge.Start);
                // The packed constraints long is read straight from the field and forwarded to
                // createConstraints without being unpacked here.
                long value = constraints.value;
                int paddingWidth = startPx * 2;

                // The doubled padding goes in the first createConstraints argument and 0 in the
                // second. Branch 1 mirrors this by swapping which of the two carries the padding.
                PlaceableItem placeable = measurable.measure(
                        Jsons.createConstraints(
                                paddingWidth,
                                0,
                                value
                        )
                );

                int height = placeable.height;
                // The reported width removes the padding again while the height passes through
                // unchanged. For example, a 100 px wide placeable with startPx 8 yields
                // contentWidth 84.
                int contentWidth = placeable.width - paddingWidth;

                // ButtonPlacer gets the one-side pixel amount, 1 as its middle argument, and the
                // placeable. Branch 1 builds the same class with endPx and 0 instead.
                return measureScope.layout(contentWidth, height, start, new ButtonPlacer(startPx, 1, placeable));
            }
            case 1: {
               MeasuringScope measureScope = (MeasuringScope) obj;
               MeasurableItem measurable = (MeasurableItem) obj2;
               LayoutConstraints constraints = (LayoutConstraints) obj3;

               // Vertical counterpart of branch 0: the end edge in pixels, doubled, becomes the
               // second createConstraints argument while the first stays 0.
               int endPx = measureScope.roundToPx(Edge.End);
               long value = constraints.value;

               PlaceableItem placeable = measurable.measure(
                       Jsons.createConstraints(
                               0,
                               endPx * 2,
                               value
                       )
               );

               int width = placeable.width;
               int height = placeable.height;
               int paddingBottom = endPx * 2;
               // Only the height shrinks here. For example, endPx 4 and a 50 px tall placeable
               // give contentHeight 42, and the width is reported as measured.
               int contentHeight = height - paddingBottom;

               return measureScope.layout(width, contentHeight, start, new ButtonPlacer(endPx, 0, placeable));
            }
            case 2: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                // Branches 2 to 22, 24 to 28 and the default share this shape. The checked
                // receiver name varies with the button kind, such as TextButton, Button,
                // OutlinedButton or FilledTonalButton.
                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The composer decides from bit 0 and from bits 0 and 4 together. (intValue & 17)
                // != 16 is false only when bit 4 is set and bit 0 is clear: 16 gives false, while
                // 17 or 0 give true.
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("暂不处理，返回本批", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    // When the composer does not execute, the branch emits nothing, only moves the
                    // composer past the current group, and still returns unit.
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("撤销", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("返回首页检查权限", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("返回首页", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Produces exactly the same label as branch 5, so editing one branch leaves
                    // the other unchanged.
                    TextLabels.Text("返回首页", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("查看本地收藏", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("清屏", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Branches 9, 10 and 11 emit an icon before the text. The icon gets null as
                    // its second argument and a size modifier built from spacing and 20.
                    IconViews.Icon(IconSet.delete(), null, SizeModifiers.size(spacing, 20), 0L, content, 432, 8);
                    // Unlike the text-only branches, this label gets a padding modifier from
                    // spacing and 5 in place of null. The trailing integer arguments change along
                    // with it.
                    TextLabels.Text("删除", ModifierUtils.padding(spacing, 5, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 54, 0, 262140);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same icon-then-text layout as branch 9, with the check icon from IconSet and
                    // its own label.
                    IconViews.Icon(IconSet.check(), null, SizeModifiers.size(spacing, 20), 0L, content, 432, 8);
                    TextLabels.Text("保留", ModifierUtils.padding(spacing, 5, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 54, 0, 262140);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The favorite-border icon is built once and then cached.
                    VectorImage imageVector = IconCache.favoriteBorder;
                    if (imageVector == null) {
                        // The builder is created with four 24.0f values. Every absolute coordinate
                        // in the path below lies between 2 and 22.
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = PathDefaults.DefaultFillType;
                        SolidFill solidColor = new SolidFill(Palette.Primary);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(0);
                        // First closed subpath: an outline of absolute and relative cubic curves
                        // and lines that starts and ends at (16.5, 3).
                        pathBuilder.moveTo(16.5f, 3.0f);
                        pathBuilder.curveToRelative(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
                        pathBuilder.curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
                        pathBuilder.curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
                        pathBuilder.curveToRelative(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
                        pathBuilder.lineTo(12.0f, 21.35f);
                        pathBuilder.lineToRelative(1.45f, -1.32f);
                        pathBuilder.curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
                        pathBuilder.curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
                        pathBuilder.close();
                        // Second closed subpath, starting at (12.1, 18.55) and reaching only from
                        // x 4 to 20. Both subpaths end up in the same node list handed to addPath.
                        pathBuilder.moveTo(12.1f, 18.55f);
                        pathBuilder.lineToRelative(-0.1f, 0.1f);
                        pathBuilder.lineToRelative(-0.1f, -0.1f);
                        pathBuilder.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                        pathBuilder.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                        pathBuilder.curveToRelative(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                        pathBuilder.horizontalLineToRelative(1.87f);
                        pathBuilder.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                        pathBuilder.curveToRelative(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                        pathBuilder.curveToRelative(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                        pathBuilder.close();
                        // addPath must run before build so the path becomes part of the image. The
                        // cache is written only after build returns, so a half-built builder is
                        // never stored.
                        VectorImageBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        imageVector = builder.build();
                        IconCache.favoriteBorder = imageVector;
                    }
                    // Draws the cached or freshly built vector with the same size and padding
                    // pattern as branches 9 and 10.
                    IconViews.Icon(imageVector, null, SizeModifiers.size(spacing, 20), 0L, content, 432, 8);
                    TextLabels.Text("收藏", ModifierUtils.padding(spacing, 5, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 54, 0, 262140);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("处理本批", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("撤销上一步", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("确认执行所选操作", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("暂不处理", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("放弃本批标记", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("确认放弃", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("重试收藏", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("重新尝试删除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("跳过失败项目", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Branches 22 and 25 pass Palette.Secondary as the third Text argument instead
                    // of 0L, along with different trailing integers.
                    TextLabels.Text("退出清屏", null, Palette.Secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 390, 0, 262138);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                SlotScope slotScope = (SlotScope) obj;
                UiComposer content = (UiComposer) obj2;
                // The (int) cast unboxes through Integer like the casts in the other branches, so
                // a null third argument fails here as well.
                int intValue = (int) obj3;

                // Record whether the scope changed unless the caller already did.
                if ((intValue & 6) == 0) {
                    intValue |= content.changed(slotScope) ? 4 : 2;
                }
                // Bits 0, 1 and 4 decide here, and the check is false only when the masked value
                // is exactly 18. An unchanged scope (2) plus bit 4 (16) gives 18 and skips, while
                // 4 | 16 = 20 executes.
                if (content.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The chain is built innermost first: sized from spacing and Sizes.Small, then
                    // fillHeight with 1.0f, then fillWidth with Sizes.Large. alignBox then
                    // combines it with the scope's own modifier and BoxAlignment.Center before
                    // renderSlot draws it.
                    ContentSlotKt.renderSlot(ModifierUtils.alignBox(SizeModifiers.fillWidth(SizeModifiers.fillHeight(ModifierUtils.sized(spacing, 0.0f, Sizes.Small, 1), 1.0f), Sizes.Large), slotScope.modifier, BoxAlignment.Center), content, 0);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("关闭", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }

                return unit;
            }
            case 25: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("返回", null, Palette.Secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 390, 0, 262138);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("清理记录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }

                return unit;
            }
            case 27: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Renders the same label as branch 18 with the same receiver check.
                    TextLabels.Text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }

                return unit;
            }
            case 28: {
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same label as branch 26, but checked under the TextButton receiver name
                    // instead of Button.
                    TextLabels.Text("清理记录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // Every classId other than 0 to 28 lands here, negative values included.
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer content = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
                if (content.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextLabels.Text("继续授权", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
