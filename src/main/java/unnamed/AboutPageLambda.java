/*
 * Supplies the bodies of many small composable lambdas for an about page and related dialogs and
 * buttons, all from one Function3 class told apart by the int given to the constructor. Each
 * invoke call receives a receiver scope, a UiComposer and a changed-flags integer, and checks the
 * scope for null. It then asks the composer whether to emit: if yes it draws text, icons, link
 * rows or item cards, and if no it skips the group. Text styles and colors are read through
 * TypographyLocals and ColorLocals keys at render time, so they follow whatever values the
 * surrounding tree provides. Two arrow icons are built lazily on first use and kept in static
 * cache holders for later renders.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Function3 is used raw, so the receiver, composer and flags arrive as Object. Each branch casts
 * p1 to the scope type it expects, so pairing an id with the wrong call site fails with
 * ClassCastException at that cast.
 */
public final class AboutPageLambda implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 to 28 map to specific bodies. Any other value,
     * including negatives, falls into the default branch that renders the autorenew item card.
     */
    public final int classId;

    public AboutPageLambda(int i) {
        this.classId = i;
    }

    /**
     * Body for id 27: a TextButton label reading "view full statement". It keeps the same
     * draw-or-skip rule as the inline branches in invoke.
     */
    private final Object viewFullStatementLabel(Object p1, Object p2, Object p3) {
        ButtonRowScope textButton = (ButtonRowScope) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        NullChecks.checkParameter(textButton, "$this$TextButton");
        // The first argument is bit 0 alone. The mask 17 keeps bits 0 and 4, and the second
        // argument is false only when bit 4 is set and bit 0 is clear. For example, changed = 16
        // gives 16 & 17 = 16, so false, while changed = 17 gives 17 and changed = 0 gives 0, both
        // true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKit.text("查看完整声明", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // Runs in place of drawing when shouldExecute returns false, so the composer moves to
            // the end of this group without emitting the label again.
            composer.skipToGroupEnd();
        }
        // The lambda yields no value of its own; Unit.INSTANCE stands for Kotlin's Unit return
        // that Function3 requires as an object.
        return Unit.INSTANCE;
    }

    /**
     * Body for id 28: a section card with a "solemn declaration" heading and a paragraph. The
     * paragraph says no non-essential data is uploaded and reminds users they may turn off network
     * permission.
     */
    private final Object solemnDeclarationCard(Object p1, Object p2, Object p3) {
        CardColumnScope sectionCard = (CardColumnScope) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        NullChecks.checkParameter(sectionCard, "$this$SectionCard");
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The typography key is held in a local and consumed separately for each text. The
            // heading takes sectionHeadingStyle and the paragraph takes bodyStyle from the same
            // provided TypographySet.
            LocalKey typography = TypographyLocals.localTypography;
            TextKit.text("郑重声明", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).sectionHeadingStyle, composer, 6, 0, 131070);
            TextKit.text("我们始终坚持隐私是一项基本人权，本软件不上传或索要任何非必要数据，并且提醒用户及时关闭此软件的联网权限也可以用", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Selects which composable body this instance renders.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every case ends in its own return, so no branch falls through. Ids 27 and 28 delegate to
        // the private helpers above.
        switch (this.classId) {
            case 0: {
                // Id 0: the "confirm reset" label inside a Button scope, drawn with a null style
                // so the text falls back to whatever default TextKit applies.
                ButtonRowScope button = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // The receiver is checked for null before anything is drawn, with "$this$Button"
                // as the name the check reports.
                NullChecks.checkParameter(button, "$this$Button");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("确认重置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Id 1: "cancel" label in a TextButton.
                ButtonRowScope textButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(textButton, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Id 2: the slogan line at the top of a lazy list, inside an item scope.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextStyleSpec helpStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).appTitleStyle;
                    // Besides appTitleStyle, this call also fills the weight slot with
                    // FontWeights.emphasized, unlike the plain labels that pass null there.
                    TextKit.text("用刷视频的方式回忆从前，清理空间，收藏记忆", null, 0L, 0L, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, helpStyle, composer, 1572870, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Id 3: "expand access scope" label on an OutlinedButton.
                ButtonRowScope outlinedButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(outlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("扩大访问范围", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Id 4: "system settings" label for a TextButton. Id 23 shows the same text in a
                // filled Button scope.
                ButtonRowScope textButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(textButton, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("系统设置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Id 5: a rescan button content made of an icon followed by a text label.
                ButtonRowScope textButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(textButton, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The icon is emitted before the text, so it comes first inside the button
                    // row.
                    IconKit.icon(AboutWidgets.rescanIcon(), null, null, 0L, composer, 48, 12);
                    // A padding of 6 on the base modifier keeps a gap between the label and the
                    // rescan icon emitted just before it.
                    TextKit.text("重新扫描媒体库", ModifierKit.withPadding(BaseModifier.INSTANCE, 6, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Id 6: the card explaining what each swipe direction does, with three hint rows
                // and a closing caption.
                CardColumnScope sectionCard = (CardColumnScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    TextKit.text("滑动含义", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).subheadingStyle, composer, 6, 0, 131070);
                    // The left arrow is read from a static cache. The vector path below is built
                    // only when no earlier render has stored an icon there.
                    VectorIcon leftIcon = ArrowLeftIconCache.icon;
                    if (leftIcon == null) {
                        // The builder is named for an auto-mirrored left chevron, with a size and
                        // viewport of 24 units in each dimension.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = FillDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorValues.black);
                        ArrayList arrayList = new ArrayList<>(32);
                        // Traces a left-pointing chevron from 15.41,16.59 to 10.83,12. The
                        // relative step (4.58,-4.59) then reaches 15.41,7.41, a line goes to 14,6,
                        // and the step (-6,6) reaches the tip at 8,12. Next, (6,6) reaches 14,18,
                        // and (1.41,-1.41) returns to the start before the close.
                        arrayList.add(new PathMoveTo(15.41f, 16.59f));
                        arrayList.add(new PathLineTo(10.83f, 12.0f));
                        arrayList.add(new PathRelativeLineTo(4.58f, -4.59f));
                        arrayList.add(new PathLineTo(14.0f, 6.0f));
                        arrayList.add(new PathRelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new PathRelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new PathRelativeLineTo(1.41f, -1.41f));
                        arrayList.add(PathClose.INSTANCE);
                        VectorIconBuilder.addPath(builder, arrayList, fill);
                        leftIcon = builder.build();
                        // Stores the built icon so later renders of this card reuse it instead of
                        // rebuilding the path each time.
                        ArrowLeftIconCache.icon = leftIcon;
                    }
                    LocalKey colors = ColorLocals.localColors;
                    // Each hint row takes an icon, a gesture name, an explanation and an accent
                    // color. The left swipe queues the item for deletion in this batch without
                    // deleting the file at once, and it uses the palette's warning color.
                    AboutWidgets.swipeHintRow(leftIcon, "左滑", "加入本批待删除，不会立即删除文件", ((ColorPalette) composer.consume(colors)).warning, composer, 432);
                    // The up swipe keeps the item and moves to the next one without queueing it
                    // anywhere. Its arrow comes from ArrowIcons and is tinted with the palette's
                    // primary color.
                    AboutWidgets.swipeHintRow(ArrowIcons.keyboardArrowUp(), "上滑", "保留并查看下一项，不写入删除或收藏队列", ((ColorPalette) composer.consume(colors)).primary, composer, 432);
                    VectorIcon rightIcon = ArrowRightIconCache.icon;
                    // The right arrow is cached in the same way as the left one, in its own
                    // holder.
                    if (rightIcon == null) {
                        VectorIconBuilder builder2 = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType2 = FillDefaults.defaultFillType;
                        SolidFill fill2 = new SolidFill(ColorValues.black);
                        ArrayList arrayList2 = new ArrayList<>(32);
                        // Mirror image of the left chevron about x = 12. It runs from 8.59,16.59
                        // to 13.17,12, then to 8.59,7.41, then 10,6. The step (6,6) reaches the
                        // tip at 16,12, (-6,6) reaches 10,18, and (-1.41,-1.41) returns to the
                        // start.
                        arrayList2.add(new PathMoveTo(8.59f, 16.59f));
                        arrayList2.add(new PathLineTo(13.17f, 12.0f));
                        arrayList2.add(new PathLineTo(8.59f, 7.41f));
                        arrayList2.add(new PathLineTo(10.0f, 6.0f));
                        arrayList2.add(new PathRelativeLineTo(6.0f, 6.0f));
                        arrayList2.add(new PathRelativeLineTo(-6.0f, 6.0f));
                        arrayList2.add(new PathRelativeLineTo(-1.41f, -1.41f));
                        arrayList2.add(PathClose.INSTANCE);
                        VectorIconBuilder.addPath(builder2, arrayList2, fill2);
                        rightIcon = builder2.build();
                        ArrowRightIconCache.icon = rightIcon;
                    }
                    // The right swipe queues the item for favourites, and they are written to
                    // local storage only after the batch is confirmed. Its color is a fixed ARGB
                    // constant rather than a palette entry, so it does not change with the
                    // provided ColorPalette.
                    AboutWidgets.swipeHintRow(rightIcon, "右滑", "加入本批待收藏，批次确认后才写入本地收藏", ModifierKit.colorFromArgb(4282282576L), composer, 3504);
                    TextStyleSpec captionStyle = ((TypographySet) composer.consume(typography)).captionStyle;
                    // The caption, tinted secondaryText, says horizontal swipes starting at the
                    // screen edge go to the system back gesture first. It also says in-app buttons
                    // can stand in for every swipe.
                    TextKit.text("从屏幕边缘横向滑动会优先交给系统返回手势；应用内按钮可替代所有滑动手势。", null, ((ColorPalette) composer.consume(colors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Id 7: an item card in a lazy list whose content is
                // ExternalItemContents.openInNew.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AboutSections.itemCard(null, ExternalItemContents.openInNew, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Id 8: "not now" label for declining a permission request in a TextButton.
                ButtonRowScope textButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(textButton, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("暂不授权", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Id 9: the card with the app's name and its version and developer lines.
                CardColumnScope sectionCard = (CardColumnScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    // The app name uses appTitleStyle. Of the lines that follow, only the version
                    // line is tinted secondaryText; the developer lines keep the default color
                    // with bodyStyle.
                    TextKit.text("帧间", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).appTitleStyle, composer, 6, 0, 131070);
                    TextStyleSpec bodyStyle = ((TypographySet) composer.consume(typography)).bodyStyle;
                    TextKit.text("版本 2.0.1", null, ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    TextKit.text("开发者：示例开发者", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    TextKit.text("开发组织：Example Studio", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Id 10: item card with AboutItemContents.callMade.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AboutSections.itemCard(null, AboutItemContents.callMade, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Id 11: the "related links" card, a heading followed by six link rows.
                CardColumnScope sectionCard = (CardColumnScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("相关链接", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.localTypography)).sectionHeadingStyle, composer, 6, 0, 131070);
                    // Each linkRow gets a visible label and a target address. What happens when a
                    // row is tapped is handled inside linkRow.
                    AboutSections.linkRow("开发者个人博客", "https://blog.example", null, composer, 54);
                    AboutSections.linkRow("开发组织官网", "https://studio.example", null, composer, 54);
                    AboutSections.linkRow("用户协议", "https://studio.example/terms", null, composer, 54);
                    AboutSections.linkRow("隐私协议", "https://studio.example/privacy", null, composer, 54);
                    AboutSections.linkRow("app官网", "https://studio.example/software/apps/toolbox/", null, composer, 54);
                    AboutSections.linkRow("开源地址", "https://github.com/example-dev/Interframe", null, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Id 12: item card with AboutItemContents.editNote.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AboutSections.itemCard(null, AboutItemContents.editNote, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Id 13: item card with AboutItemContents.info.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AboutSections.itemCard(null, AboutItemContents.info, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Id 14: the "purpose" card. It describes local review of photos and videos, batch
                // marking with system-authorised deletion, and a favourites list that does not
                // copy files.
                CardColumnScope sectionCard = (CardColumnScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    TextKit.text("开发目的", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).sectionHeadingStyle, composer, 6, 0, 131070);
                    TextKit.text("帧间用刷视频的方式帮助用户在本地回看、整理照片和视频，通过分批标记与系统授权删除清理空间，并保留不复制原文件的收藏清单。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    TextStyleSpec captionStyle = ((TypographySet) composer.consume(typography)).captionStyle;
                    // The caption states there is no account, cloud sync, ads, telemetry or media
                    // upload. It is tinted secondaryText with captionStyle.
                    TextKit.text("应用不提供账号、云同步、广告、遥测或媒体上传功能。", null, ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Id 15: item card with AboutItemContents.factCheck.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AboutSections.itemCard(null, AboutItemContents.factCheck, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Id 16: "view privacy and disclaimer statements" label on an OutlinedButton.
                ButtonRowScope outlinedButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(outlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("查看隐私声明与免责声明", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Id 17: the privacy statement card. It uses pageHeadingStyle for its heading
                // rather than the sectionHeadingStyle used by the smaller cards.
                CardColumnScope sectionCard = (CardColumnScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    TextKit.text("隐私声明", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).pageHeadingStyle, composer, 6, 0, 131070);
                    // The body paragraphs cover three things: access only to media the user has
                    // authorised, no INTERNET permission or tracking libraries, and local Room
                    // storage with backup turned off.
                    TextKit.text("本应用用于帮助用户整理其设备上的照片与视频。应用仅访问用户授权范围内可读取的媒体，并在设备本地完成媒体浏览、收藏记录和清理操作。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    TextKit.text("应用未声明 INTERNET 权限，也不包含广告、行为分析、账号或遥测 SDK。照片、视频、URI、缩略图与文件内容不会由本应用发送到远程服务。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    TextKit.text("收藏清单、设置与必要的会话进度保存在设备本地 Room 数据库。应用关闭备份，不会通过 Android 系统备份机制主动复制这些数据。用户可以随时通过系统权限设置调整本应用的媒体访问权限。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    TextStyleSpec captionStyle = ((TypographySet) composer.consume(typography)).captionStyle;
                    // The final caption says external links open in the system browser only on
                    // user action.
                    TextKit.text("相关外部链接只有用户主动点击时才会交给系统浏览器打开。应用本身不执行网络请求。", null, ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Id 18: item card with AboutItemContents.gavel.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AboutSections.itemCard(null, AboutItemContents.gavel, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Id 19: the disclaimer card about deletion risk, the system authorisation flow
                // and the limits of liability.
                CardColumnScope sectionCard = (CardColumnScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(sectionCard, "$this$SectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    LocalKey typography = TypographyLocals.localTypography;
                    TextKit.text("免责声明", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).pageHeadingStyle, composer, 6, 0, 131070);
                    TextKit.text("删除操作具有风险。用户应在提交前仔细核对待删除项目。本应用在提交删除请求前提供确认流程，但不能保证已经删除的媒体可以恢复。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    // States that items whose deletion fails or is cancelled are not shown as
                    // deleted. This paragraph is display text only and performs no check itself.
                    TextKit.text("最终删除行为受 Android 系统授权机制、媒体提供方及设备实际状态影响。用户取消系统授权、媒体失效或部分操作失败时，应用不会将未成功删除的项目显示为已删除。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    TextKit.text("开发者不对用户主动确认删除后产生的数据损失承担超出适用法律允许范围的责任。建议在重要数据删除前使用设备云备份或其他可靠备份方案。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Id 20: "play" label on a FilledTonalButton.
                ButtonRowScope filledTonalButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(filledTonalButton, "$this$FilledTonalButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("播放", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Id 21: "restore 50" label. The count is part of the fixed string, not a
                // parameter.
                ButtonRowScope outlinedButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(outlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("恢复 50", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Id 22: "save count" label on a Button.
                ButtonRowScope button = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(button, "$this$Button");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("保存数量", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Id 23: "system settings" label on a Button, the same text as id 4 but in a
                // different scope.
                ButtonRowScope button = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(button, "$this$Button");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("系统设置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Id 24: "privacy and disclaimer statements" label on an OutlinedButton, a shorter
                // wording than id 16.
                ButtonRowScope outlinedButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(outlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("隐私声明与免责声明", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Id 25: "developer information" label on an OutlinedButton.
                ButtonRowScope outlinedButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(outlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("开发者信息", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Id 26: "view update notes" label on an OutlinedButton.
                ButtonRowScope outlinedButton = (ButtonRowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(outlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text("查看更新公告", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 27 and 28 are served by the private helpers, which repeat the same cast, null
            // check and skip logic.
            case 27:
                return viewFullStatementLabel(p1, p2, p3);
            case 28:
                return solemnDeclarationCard(p1, p2, p3);
            default: {
                // Any id outside 0 to 28 lands here and renders the item card with
                // RefreshItemContents.autorenew.
                ListItemScope item = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                NullChecks.checkParameter(item, "$this$item");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AboutSections.itemCard(null, RefreshItemContents.autorenew, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
