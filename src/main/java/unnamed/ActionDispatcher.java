/*
 * Packs many small two-argument functions into one class: the int given at construction picks one
 * branch of invoke, and each call runs only that branch. Branches 1 through 23 take a UiComposer
 * and a change-flag int, emit an icon, text, top bar or a column of texts through the composer,
 * and return Unit. Branches 0 and 24 through 26 combine an accumulator with a g30 element: branch
 * 0 joins text, and branch 24 builds nested ew pairs. The remaining branches return a fixed value
 * or a list. Branch 16 shares one static icon through IconCache.arrowBack, and branches 12 and 23
 * must call the composer in a fixed order from startNode to endGroup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/** Shared lambda body; {@code selector} picks which lambda this instance runs. */
public final class ActionDispatcher implements Function2 {
    /**
     * Fixed for the life of the instance. Values 0 to 28 select the matching case, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int selector;

    /**
     * Stores the selector without checking it, so an unknown value only shows up in which branch
     * invoke reaches.
     */
    public ActionDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts its arguments to the types it expects, so passing, say, a String where
        // a UiComposer is needed throws ClassCastException at the cast.
        switch (this.selector) {
            case 0: {
                String acc = (String) obj;
                g30 element = (g30) obj2;
                // Both parameters are checked for null before the join, so a null accumulator or
                // element fails here rather than in the concatenation.
                NullChecks.checkNotNullParameter(acc, "acc");
                NullChecks.checkNotNullParameter(element, "element");
                // Joins elements with a comma and a space and skips the separator for the first
                // one: folding A and then B from an empty string gives "A" and then "A, B". A
                // non-empty starting string is kept as the prefix.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                // Unboxing throws NullPointerException if obj2 is null, and the same holds in
                // every composer branch.
                int intValue = (Integer) obj2;
                // Both arguments come from the low bits of intValue: bit 0, and whether the low
                // two bits equal 2. For 2 this gives (0, false), and for 3 it gives (1, true).
                // Every composer case below uses this same check, with composer.skipToGroupEnd() on the other
                // path.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Shows the close icon with a pause-and-return content description, and case 2
                    // makes exactly the same call.
                    IconKit.icon(TopBarParts.closeIcon(), "暂停并返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconKit.icon(TopBarParts.closeIcon(), "暂停并返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same close icon as cases 1 and 2, but with a plain "return"
                    // description.
                    IconKit.icon(TopBarParts.closeIcon(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Plain text with no style. The trailing 6, 0 and 262142 are passed as they
                    // stand.
                    TextKit.text("本批次审核完成", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKit.text("确认放弃本批标记？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKit.text("本批尚未执行的删除和收藏标记会被清空，已完成的系统删除与已保存的收藏不会被回滚。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKit.text("清理失效收藏记录？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the close icons in cases 1 to 3, cases 8 and 9 pass an explicit white
                    // tint and the trailing pair 3120 and 4 in place of 48 and 12.
                    IconKit.icon(IconSet.delete(), "移除收藏记录", null, ColorValues.white, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconKit.icon(TopBarParts.closeIcon(), "关闭预览", null, ColorValues.white, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKit.text("重置清理进度？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Matches the other plain-text branches except that the first trailing int is
                    // 0 instead of 6. Cases 15 and 22 pass 0 the same way.
                    TextKit.text("当前会话未提交的进度和待处理标记会被放弃，并重新生成最多 50 项的随机队列。已完成的删除和已保存的收藏不会回滚。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Stacks the column content from the top with start alignment. The final
                    // argument here is 0, where case 23 passes 6 along with its spacing.
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignments.start, composer, 0);
                    // Folds the long key hash to an int with Long.hashCode, which XORs its high
                    // and low 32 bits. For 0x100000002 that gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    // Read before composer.startNode() and written onto the node right after the
                    // node is created or reused.
                    LocalValues localMap = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
                    // The factory is used only on the inserting path and is ignored when
                    // composer.useNode() runs.
                    NodeFactory factory = UiNodeOps.factory;
                    composer.startNode();
                    // Only one of createNode(factory) or useNode() runs. The node updates follow in the
                    // order policy, locals, key hash, key apply, modifier, and case 23 repeats that order.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, composer, measurePolicy);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setLocals, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    RuntimeHelpers.setNodeValue(UiNodeOps.setKeyHash, composer, keyHash);
                    RuntimeHelpers.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, composer, modifier);
                    LocalKey typography = TypographyLocals.localTypography;
                    // Both texts are emitted between composer.startNode() and composer.endGroup(true). Further
                    // children belong in the same span.
                    TextKit.text("帧间", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).g, composer, 6, 0, 131070);
                    TypeStyle taglineStyle = ((Typography) composer.consume(typography)).o;
                    // The tagline takes its color from field s of the consumed ColorScheme and its
                    // style from field o, read one line above. The hint in case 23 uses the same
                    // color field.
                    TextKit.text("这一帧，交给曾经的你", null, ((ColorScheme) composer.consume(ColorLocals.localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, taglineStyle, composer, 6, 0, 131066);
                    // Closes what composer.startNode() opened at the top of this branch, so a
                    // child added after this call would fall outside the column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Top bar with TopBarParts.homeTitle as its first argument and the other slots
                    // passed as null or zero. Case 21 makes the same call with
                    // SettingsLabels.title.
                    Panels.topBar(TopBarParts.homeTitle, null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKit.text("先说明媒体访问用途", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKit.text("帧间需要读取你授权范围内的照片和视频，才能在本机生成随机清理队列。媒体内容不会上传；收藏、设置与会话进度只保存在设备本地。删除操作还会再次经过 Android 系统授权。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Builds the back-arrow icon once and caches it.
                    VectorIcon icon = IconCache.arrowBack;
                    // Built only on the first call. Later calls reuse the icon stored in IconCache.arrowBack, so
                    // changes to the path take effect only when that field is still null.
                    if (icon == null) {
                        // The icon stored in the cache is whatever builder.b() returns after
                        // path.a and the fill have been handed to ry0.a.
                        ry0 builder = new ry0("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = s73.a;
                        // The path is given a solid black fill.
                        SolidFill fill = new SolidFill(ColorValues.black);
                        zx1 path = new zx1(0);
                        path.m(20.0f, 11.0f);
                        path.a.add(new ey1(7.83f));
                        path.l(5.59f, -5.59f);
                        path.k(12.0f, 4.0f);
                        path.l(-8.0f, 8.0f);
                        path.l(8.0f, 8.0f);
                        path.l(1.41f, -1.41f);
                        path.k(7.83f, 13.0f);
                        path.a.add(new ey1(20.0f));
                        path.o(-2.0f);
                        path.f();
                        ry0.a(builder, path.a, fill);
                        icon = builder.b();
                        IconCache.arrowBack = icon;
                    }
                    // Runs on every execution, whether the icon was just built or taken from the
                    // cache, with a "return" content description.
                    IconKit.icon(icon, "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Settings heading styled with typography field g. The style is read from the
                    // composer on each execution.
                    TextKit.text("设置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).g, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label for the large-files-first option. Case 19 labels the fully random
                    // option.
                    TextKit.text("大文件优先", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKit.text("完全随机", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label for the per-group photo and video count setting.
                    TextKit.text("每组照片/视频数量", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Panels.topBar(SettingsLabels.title, null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Announcement title, passing 0 as the first trailing int like cases 11 and
                    // 15.
                    TextKit.text("帧间 2.0.1 更新公告", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike case 12, the modifier here is built from ComposeHelpers.rememberScroll(composer) instead of
                    // ModifierRoot.INSTANCE alone.
                    UiModifier baseModifier = ComposeHelpers.scrollable(ModifierRoot.INSTANCE, ComposeHelpers.rememberScroll(composer));
                    // Children are spaced by Spacing.spacedBy(10) rather than stacked flush from
                    // the top as in case 12.
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(10), Alignments.start, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localMap = composer.currentLocals();
                    // The materialized modifier carries the scroll state obtained above and is
                    // written to the node last, in the same order as case 12.
                    UiModifier modifier = ModifierMaterializer.materialize(composer, baseModifier);
                    NodeFactory factory = UiNodeOps.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, composer, measurePolicy);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setLocals, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    RuntimeHelpers.setNodeValue(UiNodeOps.setKeyHash, composer, keyHash);
                    RuntimeHelpers.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
                    RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, composer, modifier);
                    LocalKey typography = TypographyLocals.localTypography;
                    // The heading uses typography field i. The five numbered lines after it pass
                    // no style.
                    TextKit.text("本次更新内容", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).i, composer, 6, 0, 131070);
                    TextKit.text("1. 修复收藏页和待删除预览中的视频封面显示。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    TextKit.text("2. 滑动界面右下角新增清屏模式，照片可缩放，视频可播放，并提供退出按钮。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    TextKit.text("3. 设置中可自定义每组照片/视频数量，默认仍为 50。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    TextKit.text("4. 发布包启用 R8 混淆、优化和资源压缩。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    TextKit.text("5. 调整界面圆角、配色和页面切换动画，继续优化安装包体积。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    TypeStyle hintStyle = ((Typography) composer.consume(typography)).l;
                    // The hint reuses color field s from case 12's tagline, with typography field
                    // l read just before.
                    TextKit.text("提示：新的每组数量会用于新会话或重置进度后生成的新队列。", null, ((ColorScheme) composer.consume(ColorLocals.localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    // Closes the column node, so every line of text above must stay before this
                    // call.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                i30 acc = (i30) obj;
                g30 element = (g30) obj2;
                NullChecks.checkNotNullParameter(acc, "acc");
                NullChecks.checkNotNullParameter(element, "element");
                // acc.H is called with the element's key, and its result is compared by reference
                // with th0.g. On a match the element is returned alone, with no ew wrapper.
                i30 remaining = acc.H(element.getKey());
                th0 empty = th0.g;
                if (remaining == empty) {
                    return element;
                }
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                // The element under InterceptorKey.INSTANCE is pulled out so that it always becomes the first
                // argument of the outermost ew. For example, adding B to a context holding A and
                // that element gives ew(interceptor, ew(B, A)).
                m20 interceptor = (m20) remaining.x(interceptorKey);
                if (interceptor == null) {
                    // When nothing is stored under InterceptorKey.INSTANCE, the new element is
                    // paired in front of what remained.
                    return new ew(element, remaining);
                }
                i30 rest = remaining.H(interceptorKey);
                if (rest == empty) {
                    // When the InterceptorKey.INSTANCE element was the only thing left, it pairs directly with the
                    // new element.
                    return new ew(interceptor, element);
                }
                return new ew(interceptor, new ew(element, rest));
            }
            case 25: {
                i30 context = (i30) obj;
                g30 element = (g30) obj2;
                // Cases 25 and 26 have identical bodies. Each returns context.u(element) with no
                // null checks, unlike cases 0 and 24.
                return context.u(element);
            }
            case 26: {
                i30 context = (i30) obj;
                g30 element = (g30) obj2;
                return context.u(element);
            }
            // Ignores obj2, and a first argument that is not a Boolean throws ClassCastException.
            case 27:
                // Keeps the accumulated value unchanged.
                return (Boolean) obj;
            case 28:
                // Ignores both arguments and builds a new fu0(1) on every call, so no two calls
                // share a result.
                return new fu0(1);
            default: {
                // Reached for any selector above 28 or below 0. obj is unused, and obj2 must be a
                // v71.
                v71 p = (v71) obj2;
                // Returns a two-element list built from p.d.b.g() and p.d.c.g(), in that order.
                return CollectionsKt.listOf(new Integer[]{p.d.b.g(), p.d.c.g()});
            }
        }
    }
}
