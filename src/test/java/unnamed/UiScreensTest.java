/*
 * Composes several screens with the test composer and checks the texts they produce, the order of
 * those texts, their colours, and what their click and type handlers do. The batch result screen
 * is driven by a BatchOperationResult plus counts of pending deletes and favourites. Its failure
 * lines group the failed items by SyncItemState. The favourite viewer, the group-size settings
 * section and the slot holder are composed in the same way. Every callback records its name in
 * fired, so the tests can assert which callbacks ran and in what order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The batch result, favourite viewer, group-size section, slot holder and action invoker run through the composer. */
public class UiScreensTest {
    final List<String> fired = new ArrayList<>();

    /**
     * Each call returns a new callback that appends name to fired when it runs.
     */
    Function0 action(String name) {
        return () -> fired.add(name);
    }

    /**
     * Composes BatchResultContent with five named callbacks and a changed flag of 0, so the
     * content always runs.
     */
    UiComposer result(BatchOperationResult batch, int pendingDeletes, int pendingFavorites, int state) {
        return UiBodiesTest.compose((c, f) -> new BatchResultContent(batch, pendingDeletes, pendingFavorites, action("favorite retry"),
                action("delete retry"), action("skip"), action("continue"), action("close"), state, (byte) 0).invoke(c, 0));
    }

    @Test
    public void batchResultWhenAllWentWell() {
        // Two favourites saved, three deletions confirmed, no failures: the screen shows one count
        // line for each, a completion line, and the continue and close buttons.
        UiComposer c = result(new BatchOperationResult(2, 0, 3, Collections.emptyList(), true, 0), 0, 0, 0);
        assertEquals("column", c.tree.children.get(0).kind);
        assertEquals(Arrays.asList("本批操作结果", "已保存收藏：2 项", "已确认删除：3 项", "所选操作均已明确完成。", "继续下一批", "关闭"), c.tree.texts());
        assertTrue(c.tree.click("继续下一批"));
        assertTrue(c.tree.click("关闭"));
        assertEquals(Arrays.asList("continue", "close"), fired);
        // With nothing done and three pending deletes, the count lines are replaced by one pending
        // line, and the continue button's label changes to carry on with the current batch.
        UiComposer pending = result(new BatchOperationResult(0, 0, 0, Collections.emptyList(), false, 0), 3, 0, 0);
        assertEquals(Arrays.asList("本批操作结果", "本批仍有待处理项：待删除 3 项，待收藏 0 项。", "继续处理本批", "关闭"), pending.tree.texts());
    }

    @Test
    public void batchResultWithFailuresOffersRetries() {
        // Five failed deletes: two cancelled by the user, and one each lost access, still present
        // and request failed. The screen shows a total of 5 and then one explanation line for each
        // state present, with the cancelled line counting 2.
        List<Object> failures = Arrays.asList(new SyncItemStatus("content://m/1", SyncItemState.USER_CANCELLED),
                new SyncItemStatus("content://m/2", SyncItemState.USER_CANCELLED), new SyncItemStatus("content://m/3", SyncItemState.ACCESS_LOST),
                new SyncItemStatus("content://m/4", SyncItemState.MEDIA_STILL_PRESENT), new SyncItemStatus("content://m/5", SyncItemState.REQUEST_FAILED));
        UiComposer c = result(new BatchOperationResult(0, 1, 0, failures, false, 0), 0, 0, 0);
        assertEquals(Arrays.asList("本批操作结果", "收藏失败：1 项，记录仍未提交", "删除未完成：5 项", "你取消了系统删除授权，这 2 项没有被删除。",
                "1 项在系统中仍可访问，未标记为成功删除。", "1 项因权限或访问状态变化无法核验，未标记为成功删除。", "1 项未能发起系统删除请求。", "重试收藏",
                "重新尝试删除", "跳过失败项目", "跳过只会放弃失败或取消的删除标记，不会把未成功删除的项目显示为已删除。", "关闭"), c.tree.texts());
        // The failed-delete heading takes the error colour from the default theme.
        assertEquals(((ThemeColors) ColorLocals.themeColors.defaultValue).error, c.tree.find("删除未完成：5 项").color);
        // Each of the three buttons must accept its click; the fired list below confirms each
        // button's callback and the order.
        for (String label : new String[] {"重试收藏", "重新尝试删除", "跳过失败项目"}) {
            assertTrue(c.tree.click(label));
        }
        assertEquals(Arrays.asList("favorite retry", "delete retry", "skip"), fired);
    }

    @Test
    public void batchResultScreenShowsTheColumnOnASurfaceAndRestarts() {
        // The batch is held in a MutableValue so the screen reads it as state and setValue
        // recomposes it.
        MutableValue batch = new MutableValue(new BatchOperationResult(1, 0, 0, Collections.emptyList(), false, 0));
        UiComposer c = UiBodiesTest.compose((c0, f) -> {
            BatchResultScreen.renderDeleteProgress((BatchOperationResult) batch.getValue(), 0, 0, action("a"), action("b"), action("c"),
                    action("d"), action("e"), (UiComposer) c0, 0);
            return Unit.INSTANCE;
        });
        UiNode surface = c.tree.children.get(0);
        assertEquals("surface", surface.kind);
        assertEquals(((ThemeColors) ColorLocals.themeColors.defaultValue).surface, surface.color);
        // The surface's first child is the result column; that column's second child is the
        // saved-favourites count line.
        assertEquals("已保存收藏：1 项", surface.children.get(0).children.get(1).text);
        // Replacing the batch recomposes the screen, and the count changes from 1 to 4.
        batch.setValue(new BatchOperationResult(4, 0, 0, Collections.emptyList(), false, 0));
        assertEquals("已保存收藏：4 项", c.tree.texts().get(1));
        // state 2 is the screen's restart lambda: it renders the screen again
        UiComposer restarted = UiBodiesTest.compose(new BatchResultContent((BatchOperationResult) batch.getValue(), 0, 0, action("a"), action("b"),
                action("c"), action("d"), action("e"), 0));
        assertEquals(c.tree.texts(), restarted.tree.texts());
    }

    @Test
    public void favouriteViewerShowsTheMediaOrTheNoticeWithItsButtons() {
        // A size of 3145728 bytes is 3 × 1048576, shown as "3.0 MB"; a duration of 65000 ms is 65
        // s, shown as "1:05".
        FavoriteItem item = new FavoriteItem("content://media/7", 7, "video/mp4", "trip.mp4", 3145728, 0, 65000L, true, 0);
        MutableValue gone = new MutableValue(false);
        UiComposer c = UiBodiesTest.compose((c0, f) -> {
            FavoriteViewer.favoritePage(item, (Boolean) gone.getValue(), () -> fired.add("remove"), () -> fired.add("close"), (UiComposer) c0, 0);
            return Unit.INSTANCE;
        });
        // its buttons and uri are checked through the favourites page (PagesFavoritesTest)
        assertTrue(c.tree.find("#media").video);
        // The file name appears twice: once in the top bar, and again above the type, size and
        // duration line.
        assertEquals(Arrays.asList("trip.mp4", "移除收藏记录", "关闭预览", "trip.mp4", "video/mp4 · 3.0 MB · 1:05"), c.tree.texts());
        // Once the media is gone, the notice and its remove button come first in place of the
        // media.
        gone.setValue(true);
        assertEquals(Arrays.asList("收藏对应的媒体已无法访问", "可以清理这条失效记录。", "移除收藏记录"), c.tree.texts().subList(0, 3));
    }

    @Test
    public void groupSizeSectionEnablesSaveOnlyForOneToFiveHundred() {
        MutableValue text = new MutableValue("50");
        UiComposer c = UiBodiesTest.compose((c0, f) -> new SettingsSectionContent(null, text, 2).invoke(ListItemScope.INSTANCE, c0, 0));
        assertEquals(Arrays.asList("每组数量", "默认 50 个，可设置 1 到 500。修改后用于新会话或重置进度后的新队列。", "每组照片/视频数量", "恢复 50", "保存数量"),
                c.tree.texts());
        UiNode field = c.tree.find("#field");
        assertEquals("50", field.text);
        assertTrue(field.number);
        // The setter is captured before any typing so it can be compared by identity at the end.
        Object setter = field.onValue;
        for (String typed : new String[] {"0", "501", "abc", "1", "500"}) {
            assertTrue(c.tree.type("每组照片/视频数量", typed));
            assertEquals(typed, text.getValue());
            // Only 1 and 500 enable save: 0 and 501 are outside 1 to 500, and "abc" is not a
            // number; the reset button stays enabled for every input.
            assertEquals(typed, typed.equals("1") || typed.equals("500"), c.tree.find("保存数量").control().enabled);
            assertTrue(c.tree.find("恢复 50").control().enabled);
        }
        // the remembered setter survives recomposition while the state is the same object
        assertSame(setter, c.tree.find("#field").onValue);
    }

    @Test
    public void slotHolderRendersItsEntriesInOrder() {
        ContentSlotHolder holder = new ContentSlotHolder();
        // The icon slot is built once and shared by the first two entries; its content description
        // "copy icon" shows up as a text in the tree.
        SlotLambda icon = new SlotLambda((Function3) (s, c, f) -> {
            IconKit.icon(IconSet.placeholder("Filled.ContentCopy"), "copy icon", null, 0L, (UiComposer) c, 0, 12);
            return Unit.INSTANCE;
        }, true, 5);
        ContentSlotHolder.addSlot(holder, new SlotContent("复制"), icon, action("copy"), 0);
        ContentSlotHolder.addSlot(holder, new SlotContent("粘贴"), icon, action("paste"), 8);
        // The third entry has no icon, so only its label appears.
        ContentSlotHolder.addSlot(holder, new SlotContent("全选"), null, action("all"), 8);
        UiComposer c = UiBodiesTest.compose((c0, f) -> {
            holder.render(new SlotScope(ModifierRoot.INSTANCE), (UiComposer) c0, 0);
            return Unit.INSTANCE;
        });
        // Entries render in the order they were added, with the icon's description ahead of the
        // first label.
        assertEquals(Arrays.asList("copy icon", "复制", "粘贴", "全选"), c.tree.texts());
        assertTrue(c.tree.click("全选"));
        assertTrue(c.tree.click("copy icon"));
        assertEquals(Arrays.asList("all", "copy"), fired);
    }

    @Test
    public void actionInvokerPicksSecondaryOnlyForModeOne() {
        ActionHandler handler = new ActionHandler() {
            @Override
            public void onPrimary() {
                fired.add("primary");
            }

            @Override
            public void onSecondary() {
                fired.add("secondary");
            }
        };
        // Mode 1 calls onSecondary, while 0 and 2 call onPrimary; every call returns Unit.
        for (int mode : new int[] {1, 0, 2}) {
            assertSame(Unit.INSTANCE, new ActionInvoker(handler, mode).invoke());
        }
        assertEquals(Arrays.asList("secondary", "primary", "primary"), fired);
    }
}
