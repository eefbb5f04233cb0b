/*
 * Runs single composable bodies, chosen by numeric id from AboutPageLambda, ActionButtonContent
 * and ActionDispatcher, through a bare UiComposer without an activity. It checks the texts, icons,
 * colours, weights and node kinds they produce. Each test builds a root lambda, compose runs it
 * once, and the resulting tree is inspected; the order of ids in each array fixes the order of the
 * expected texts. Two tests go beyond drawing: one measures a button body against a stub child and
 * scope, and the other folds context elements made from the test's Element and Interceptor types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The label, card, icon and dialog-text bodies run through the composer: what they show. */
public class UiBodiesTest {
    static UiComposer compose(Function2 root) {
        UiComposer c = new UiComposer(root);
        // Runs the root once; the tests then read c.tree.
        c.compose();
        return c;
    }

    /** Each label body inside a button, keyed by its index (the pages' tests click them). */
    static UiComposer buttons(Object[] bodies) {
        // Each pass opens a group keyed by its index and closes it before the next button, so the
        // start and end calls always pair up.
        return compose((c, f) -> {
            for (int i = 0; i < bodies.length; i++) {
                ((UiComposer) c).startReplaceGroup(i);
                // The click handler does nothing; only what the label body draws is checked.
                ActionButtons.primaryButton(() -> Unit.INSTANCE, null, false, null, null, null, null, null,
                        new ComposableContent(i, bodies[i]), (UiComposer) c, 0, 510);
                ((UiComposer) c).endGroup(false);
            }
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aboutLabelsShowInButtons() {
        // Id 5 comes last so that its text, the rescan label, ends the list and its icon can be
        // checked.
        int[] ids = {0, 1, 3, 4, 8, 16, 20, 21, 22, 23, 24, 25, 26, 27, 5};
        Object[] bodies = Arrays.stream(ids).mapToObj(AboutPageLambda::new).toArray();
        UiComposer c = buttons(bodies);
        // "系统设置" appears twice because ids 4 and 23 both draw it.
        assertEquals(Arrays.asList("确认重置", "取消", "扩大访问范围", "系统设置", "暂不授权", "查看隐私声明与免责声明", "播放", "恢复 50", "保存数量",
                "系统设置", "隐私声明与免责声明", "开发者信息", "查看更新公告", "查看完整声明", "重新扫描媒体库"), c.tree.texts());
        UiNode rescan = c.tree.find("重新扫描媒体库").control();
        // The icon is the control's first child, ahead of the label.
        assertEquals("icon", rescan.children.get(0).kind);
        assertEquals("Filled.Refresh", ((VectorImage) rescan.children.get(0).style).name);
    }

    @Test
    public void gestureLabelsShowInButtons() {
        int[] ids = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25, 26, 27, 28, 29};
        Object[] bodies = Arrays.stream(ids).mapToObj(ActionButtonContent::new).toArray();
        UiComposer c = buttons(bodies);
        assertEquals(Arrays.asList("暂不处理，返回本批", "撤销", "返回首页检查权限", "返回首页", "返回首页", "查看本地收藏", "清屏", "删除", "保留", "收藏",
                "处理本批", "撤销上一步", "确认执行所选操作", "暂不处理", "放弃本批标记", "确认放弃", "取消", "重试收藏", "重新尝试删除", "跳过失败项目",
                "退出清屏", "关闭", "返回", "清理记录", "取消", "清理记录", "继续授权"), c.tree.texts());
        // the delete, keep and favourite buttons: icon first, then the padded label
        UiNode delete = c.tree.find("删除").control(), keep = c.tree.find("保留").control(), favorite = c.tree.find("收藏").control();
        assertEquals("Filled.Delete", ((VectorImage) delete.children.get(0).style).name);
        assertEquals("Filled.Check", ((VectorImage) keep.children.get(0).style).name);
        // The favourite button's heart outline has two close commands among its nodes.
        VectorImage heart = IconCache.favoriteBorder;
        assertEquals(2, heart.nodes.stream().filter(n -> n == PathClose.INSTANCE).count());
        // The button draws the cached image object itself, checked by identity.
        assertSame(heart, favorite.children.get(0).style);
        // The exit-clear-screen text takes the palette's Secondary colour.
        assertEquals(Palette.Secondary, c.tree.find("退出清屏").color);
    }

    @Test
    public void aboutCardsShowTheirSectionsInsideListItems() {
        int[] items = {13, 12, 10, 7, 15, 18, 99};
        UiComposer c = compose((c0, f) -> {
            for (int id : items) {
                new ComposableContent(id, new AboutPageLambda(id)).invoke(ListItemScope.INSTANCE, c0, 0);
            }
            return Unit.INSTANCE;
        });
        // the cards' headings and texts in order are checked through the about page (StartTest)
        List<String> texts = c.tree.texts();
        // Checks the four texts that start at the swipe heading: the heading, the left row, the
        // left row's explanation and the up row.
        assertEquals(Arrays.asList("滑动含义", "左滑", "加入本批待删除，不会立即删除文件", "上滑"), texts.subList(texts.indexOf("滑动含义"), texts.indexOf("滑动含义") + 4));
        // The links heading's parent holds the heading and six further children.
        assertEquals(6, c.tree.find("相关链接").parent.children.size() - 1);
        assertEquals("surface", c.tree.find("帧间").parent.parent.kind);
        // the swipe rows take the palette's and the fixed colours; the arrows are built once
        ColorPalette palette = (ColorPalette) ColorLocals.localColors.defaultValue;
        assertEquals(palette.warning, c.tree.find("左滑").color);
        assertEquals(ModifierKit.colorFromArgb(0xFF3E7250L), c.tree.find("右滑").color);
        VectorIcon left = ArrowLeftIconCache.icon;
        // The left arrow is built from eight path nodes.
        assertEquals(8, ((VectorImage) left).nodes.size());
        compose((c0, f) -> new AboutPageLambda(6).invoke(CardColumnScope.INSTANCE, c0, 0));
        // Composing the body that uses the arrow again leaves the cached instance unchanged.
        assertSame(left, ArrowLeftIconCache.icon);
        UiComposer tagline = compose((c0, f) -> new AboutPageLambda(2).invoke(ListItemScope.INSTANCE, c0, 0));
        assertSame(FontWeights.emphasized, tagline.tree.find("用刷视频的方式回忆从前，清理空间，收藏记忆").weight);
        try {
            // Passing a null receiver scope fails Kotlin's parameter null check, whose message
            // names the $this$Button receiver.
            new AboutPageLambda(0).invoke(null, tagline, 0);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("$this$Button"));
        }
    }

    @Test
    public void dialogTextsIconsAndTitleBars() {
        int[] ids = {4, 5, 6, 7, 10, 11, 14, 15, 17, 18, 19, 20, 22, 1, 2, 3, 8, 9, 16, 12, 13, 21, 23};
        UiComposer c = compose((c0, f) -> {
            for (int id : ids) {
                new ComposableContent(id, new ActionDispatcher(id)).invoke(c0, 0);
            }
            return Unit.INSTANCE;
        });
        List<String> texts = c.tree.texts();
        // The first two texts come from ids 4 and 5.
        assertEquals(Arrays.asList("本批次审核完成", "确认放弃本批标记？"), texts.subList(0, 2));
        // Texts 8 to 24, 17 in all, in the order their ids appear in the array.
        assertEquals(Arrays.asList("设置", "大文件优先", "完全随机", "每组照片/视频数量", "帧间 2.0.1 更新公告", "暂停并返回", "暂停并返回", "返回", "移除收藏记录",
                "关闭预览", "返回", "帧间", "这一帧，交给曾经的你", "帧间", "这一帧，交给曾经的你", "设置", "本次更新内容"), texts.subList(8, 25));
        // The update notes' column holds seven children.
        assertEquals(7, c.tree.find("本次更新内容").parent.children.size());
        assertEquals("column", c.tree.find("本次更新内容").parent.kind);
        // The root's child at index 21 is a top bar.
        assertEquals("topbar", c.tree.children.get(21).kind);
        assertEquals(ColorValues.white, c.tree.find("移除收藏记录").color);
        VectorIcon back = IconCache.arrowBack;
        assertEquals("AutoMirrored.Filled.ArrowBack", ((VectorImage) back).name);
        compose((c0, f) -> new ActionDispatcher(16).invoke(c0, 0));
        // Composing id 16 again keeps the same back-arrow instance.
        assertSame(back, IconCache.arrowBack);
    }

    @Test
    public void buttonMeasureBodiesTakeTheInsetsOffTheChild() {
        // Keeps the last constraints the body passed to the child.
        long[] asked = new long[1];
        MeasurableItem child = new MeasurableItem() {
            @Override
            public PlaceableItem measure(long constraints) {
                asked[0] = constraints;
                // The child reports 120 wide only when it is offered a maximum width of 216, and
                // 50 otherwise; its height is always 60.
                return new PlaceableItem(ConstraintFactory.maxWidth(constraints) == 216 ? 120 : 50, 60);
            }

            public int minIntrinsicWidth(int h) { return 0; }

            public int maxIntrinsicWidth(int h) { return 0; }

            public int minIntrinsicHeight(int w) { return 0; }

            public int maxIntrinsicHeight(int w) { return 0; }
        };
        MeasuringScope scope = new MeasuringScope() {
            @Override
            public int roundToPx(float dp) {
                // Rounding dp directly makes one pixel equal one dp, so the insets show up as
                // plain numbers.
                return Math.round(dp);
            }

            @Override
            public MeasuredResult layout(int width, int height, java.util.Map lines, Function1 place) {
                return new MeasuredResult(width, height, lines, place);
            }
        };
        // The incoming box allows up to 200 by 100.
        LayoutConstraints box = new LayoutConstraints(ConstraintFactory.create(0, 200, 0, 100));
        MeasuredResult wide = (MeasuredResult) new ActionButtonContent(0).invoke(scope, child, box);
        // Body 0 widens the child's maximum from 200 to 216, then takes those 16 off the child's
        // 120, giving 104.
        assertEquals(216, ConstraintFactory.maxWidth(asked[0]));
        assertEquals(120 - 16, wide.width);
        assertEquals(60, wide.height);
        MeasuredResult tall = (MeasuredResult) new ActionButtonContent(1).invoke(scope, child, box);
        // Body 1 raises the maximum height from 100 to 112; its child, offered no 216 width, is 50
        // wide, and its height 60 loses 12, giving 48.
        assertEquals(112, ConstraintFactory.maxHeight(asked[0]));
        assertEquals(50, tall.width);
        assertEquals(60 - 12, tall.height);
    }

    /** A context element under a key. */
    static class Element implements g30 {
        /**
         * Implements g30 with a fixed key and a name that toString returns, so the fold results
         * read as names.
         */
        final Object key;
        final String name;

        Element(Object key, String name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Keyed by InterceptorKey.INSTANCE, named I, and also implements m20.
     */
    static class Interceptor extends Element implements m20 {
        Interceptor() {
            super(InterceptorKey.INSTANCE, "I");
        }
    }

    @Test
    public void contextFoldsKeepTheInterceptorOutermostAndReplaceByKey() {
        Object k1 = new Object(), k2 = new Object();
        Element a = new Element(k1, "A"), b = new Element(k2, "B"), a2 = new Element(k1, "A2");
        Interceptor i = new Interceptor();
        i30 ab = (i30) a.u(b);
        // Folding with dispatcher 0 lists the names in order, separated by commas.
        assertEquals("A, B", ab.fold("", new ActionDispatcher(0)));
        i30 all = (i30) ((i30) ab.u(i)).u(a2);
        assertSame(i, ((ew) all).element);
        assertEquals("B, A2, I", all.fold("", new ActionDispatcher(0)));
        // Lookup by k1 finds a2, the element that replaced a.
        assertSame(a2, all.x(k1));
        // Given the interceptor and a, dispatcher 24 returns an ew whose element is the
        // interceptor; given th0.g and a, it returns a itself.
        assertSame(i, ((ew) new ActionDispatcher(24).invoke(i, a)).element);
        assertSame(a, new ActionDispatcher(24).invoke(th0.g, a));
        assertEquals(Boolean.TRUE, new ActionDispatcher(27).invoke(true, a));
        assertSame(b, new ActionDispatcher(26).invoke(th0.g, b));
        // Dispatcher 99 turns a v71 built from 3 and 7 into the list [3, 7].
        assertEquals(Arrays.asList(3, 7), new ActionDispatcher(99).invoke(null, new v71(3, 7)));
    }
}
