/*
 * Exercises the gallery page through MainActivity on five entries whose sizes fall from 500 to
 * 100, with settings that put large files first and make batches of 3. Each first queue is
 * therefore m0.mp4, m1.jpg, m2.jpg. The static tree, until and shows helpers are also used by the
 * other page tests. mark walks a batch item by item, and confirmAndAnswer plays the system's
 * delete consent: it answers the fake provider and passes the matching result to onActivityResult.
 * Every test starts from setUp's ready state, with m0.mp4 shown and the delete button enabled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.Arrays;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The gallery page through MainActivity: five entries, batches of 3, the system's answer played by the test. */
@RunWith(RobolectricTestRunner.class)
public class PagesGalleryTest {
    Application app;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * One URI per added entry, at the index that matches its m<i> name, so a test can remove a
     * given entry later.
     */
    Uri[] media = new Uri[5];

    /**
     * The root node of the activity's renderer's composer. Tests read texts from it and find,
     * click and swipe controls on it.
     */
    static UiNode tree(MainActivity activity) {
        return activity.renderer.composer.tree;
    }

    UiNode tree() {
        return tree(activity);
    }

    /** Pumps the main looper until the screen fits. */
    static void until(MainActivity activity, Predicate<UiNode> done) {
        // Delegates the pumping and timeout to DataGalleryFlowTest.await, re-reading the tree on
        // each check.
        DataGalleryFlowTest.await(o -> done.test(tree(activity)), activity);
    }

    void until(Predicate<UiNode> done) {
        until(activity, done);
    }

    static Predicate<UiNode> shows(String text) {
        // True once any node in the tree matches the text.
        return t -> t.find(text) != null;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY);
        for (int i = 0; i < 5; i++) {
            // For example, i = 0 gives m0.mp4, video/mp4, size 500, and i = 4 gives m4.jpg,
            // image/jpeg, size 100, so large-files-first ranks them m0 to m4.
            media[i] = DataGalleryFlowTest.addMedia(app, "m" + i + (i == 0 ? ".mp4" : ".jpg"), i == 0 ? "video/mp4" : "image/jpeg", 500 - 100 * i);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The up, left and right actions KEEP, DELETE and FAVORITE match the hints "上滑 保留", "左滑
        // 删除", "右滑 收藏" asserted in the swipe test. The last argument is the batch size 3 that mark
        // relies on.
        activity.database.settingsDao().save(new AppSettings(1, true, SwipeAction.KEEP, SwipeAction.DELETE, SwipeAction.FAVORITE,
                DisplayOrder.LARGE_FILES_FIRST, false, 3));
        activity.show(MainActivity.GALLERY);
        // Waits for both the first entry and an enabled delete button, the same readiness check
        // repeated after undo and after continuing.
        until(t -> t.find("m0.mp4") != null && t.find("删除").control().enabled);
    }

    @After
    public void tearDown() {
        DataGalleryFlowTest.settle();
        controller.pause().stop().destroy();
    }

    /** Clicks the control holding {@code label} and lets the main thread's work run. */
    void click(String label) {
        assertTrue(label, tree().click(label));
        // Runs the main looper's pending work so that the next read sees the click's effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Marks the queue's items from {@code position} on, by button or swipe (up, left, right); marking the last opens the batch dialog. */
    void mark(int position, String... labels) {
        for (String label : labels) {
            if (label.matches("up|left|right")) {
                assertTrue(tree().swipe(label));
            } else {
                click(label);
            }
            // After marking position 0 the next text is m1.jpg. After position 2, ++position
            // reaches 3, the batch size, so the batch-complete title is awaited instead.
            String next = ++position < 3 ? "m" + position + ".jpg" : "本批次审核完成";
            // The completion screen only needs its title, but a next item must also have its
            // delete button enabled again before the following mark.
            until(t -> t.find(next) != null && (next.startsWith("本") || t.find("删除").control().enabled));
        }
    }

    /** Confirms the batch, then answers the system's delete request. */
    void confirmAndAnswer(boolean allow) {
        click("确认执行所选操作");
        // The activity starts the system request asynchronously, so the test waits for it before
        // checking its request code.
        until(t -> shadowOf(activity).getLastIntentSenderRequest() != null);
        assertEquals(MainActivity.DELETE_REQUEST, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // The test supplies both the provider's answer and the activity result, choosing RESULT_OK
        // or RESULT_CANCELED to match allow.
        assertTrue(MediaLibraryProvider.answer(allow));
        activity.onActivityResult(MainActivity.DELETE_REQUEST, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        until(shows("本批操作结果"));
    }

    @Test
    public void allowingDeletesTheMarkedEntriesAndContinuingShowsTheNextQueue() {
        // Two deletes and one favourite, matching the counts in the result summary below.
        mark(0, "删除", "删除", "收藏");
        confirmAndAnswer(true);
        assertTrue(tree().texts().containsAll(Arrays.asList("已保存收藏：1 项", "已确认删除：2 项", "所选操作均已明确完成。")));
        // the queue is done: continuing makes the next one from the three entries left
        click("继续下一批");
        // With m0 and m1 deleted, the next queue begins with m2.jpg, the largest of the three
        // entries left.
        until(t -> t.find("m2.jpg") != null && t.find("删除").control().enabled);
        assertNull(tree().find("本批操作结果"));
    }

    @Test
    public void denyingThenAFailingRequestThenSkippingCompletesTheQueue() {
        // The two deletes are denied here, so the keep mark is the only one that completes.
        mark(0, "删除", "删除", "保留");
        confirmAndAnswer(false);
        assertTrue(tree().texts().contains("你取消了系统删除授权，这 2 项没有被删除。"));
        // one entry goes away before the retry: the request cannot be made
        app.getContentResolver().delete(media[1], null, null);
        // media[1] was just removed from the provider, so the retry cannot make the request and
        // both deletes land in the failure text.
        click("重新尝试删除");
        until(shows("2 项未能发起系统删除请求。"));
        // The second text on screen carries the provider's error message.
        assertTrue(tree().texts().get(1).contains("No media found"));
        click("跳过失败项目");
        until(shows("继续下一批"));
        // Skipping the failed items completes the queue, and m0.mp4 is no longer shown.
        assertNull(tree().find("m0.mp4"));
        click("返回首页");
        assertEquals(MainActivity.HOME, activity.screen.getValue());
    }

    @Test
    public void swipesFollowTheSettingsAndTheHintsTheSwitch() {
        assertTrue(tree().texts().containsAll(Arrays.asList("上滑 保留", "左滑 删除", "右滑 收藏")));
        // Turns the hints off and swaps left and right, so left now favourites and right deletes.
        activity.database.settingsDao().save(new AppSettings(1, false, SwipeAction.KEEP, SwipeAction.FAVORITE, SwipeAction.DELETE,
                DisplayOrder.LARGE_FILES_FIRST, false, 3));
        until(t -> t.find("左滑 删除") == null);
        assertTrue(tree().texts().stream().noneMatch(text -> text.startsWith("上滑")));
        // With the swapped settings, left favourites m0, right deletes m1 and up keeps m2, giving
        // the one-and-one counts checked below.
        mark(0, "left", "right", "up");
        click("暂不处理");
        // Once the batch is put off, a swipe is refused.
        assertFalse(tree().swipe("up"));
        click("处理本批");
        confirmAndAnswer(true);
        assertTrue(tree().texts().containsAll(Arrays.asList("已保存收藏：1 项", "已确认删除：1 项")));
    }

    @Test
    public void undoPutOffDiscardAndClearScreen() {
        // Clear screen hides the action buttons; clicking play then hides the play button itself.
        click("清屏");
        assertNull(tree().find("删除"));
        click("播放");
        assertNull(tree().find("播放"));
        click("退出清屏");
        // Undo stays disabled until something has been marked.
        assertFalse(tree().find("撤销上一步").control().enabled);
        mark(0, "删除");
        click("撤销上一步");
        until(t -> t.find("m0.mp4") != null && t.find("删除").control().enabled);
        mark(0, "收藏", "删除", "保留");
        click("暂不处理");
        assertFalse(tree().find("删除").control().enabled);
        click("处理本批");
        click("放弃本批标记");
        assertTrue(tree().texts().containsAll(Arrays.asList("确认放弃本批标记？", "确认放弃", "取消")));
        click("取消");
        click("放弃本批标记");
        click("确认放弃");
        until(shows("继续下一批"));
        // Discarding the batch drops the favourite mark as well, so no record is saved.
        assertEquals(0, activity.database.favoritesDao().all().size());
        click("暂停并返回");
        assertEquals(MainActivity.HOME, activity.screen.getValue());
    }
}
