/*
 * Covers the home page from the first start. The announcement shows until it is closed and not
 * again after a restart, and the home buttons switch the screen value. Other tests check the
 * system-settings and permission intents, the access explanation shown before the first library
 * read, rescanning and resetting the queue, and the about page with its sub-views and link rows.
 * setUp registers the fake media provider with two photos before any activity exists; each test
 * then calls start or open, and tearDown settles and destroys the controller built last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.provider.Settings;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start through MainActivity: the home page, its dialogs and the about page, on a library of two photos. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY);
        DataGalleryFlowTest.addMedia(RuntimeEnvironment.getApplication(), "a.jpg", "image/jpeg", 100);
        DataGalleryFlowTest.addMedia(RuntimeEnvironment.getApplication(), "b.jpg", "image/jpeg", 200);
    }

    @After
    public void tearDown() {
        DataGalleryFlowTest.settle();
        controller.pause().stop().destroy();
    }

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Starts with or without the media permission and closes the announcement. */
    void open(boolean granted) {
        if (granted) {
            // The permission is granted before the activity is built, so the activity starts with
            // image access.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        start();
        // The announcement covers the home buttons; 开始 appears only once it is closed.
        click("关闭");
        until(t -> t.find("开始") != null);
    }

    UiNode tree() {
        return PagesGalleryTest.tree(activity);
    }

    UiState state() {
        return activity.galleryViewModel.get_state().getValue();
    }

    void until(Predicate<UiNode> done) {
        PagesGalleryTest.until(activity, done);
    }

    void click(String label) {
        assertTrue(label, tree().click(label));
        // Settles the background work instead of only idling the looper, so state read from the
        // view models after a click is current.
        DataGalleryFlowTest.settle();
    }

    /**
     * Each text's first index must exceed the previous one. indexOf returns the first occurrence,
     * so for shown [A, B, A] the call inOrder(B, A) fails: A is found at 0, which is below B's 1.
     */
    void inOrder(String... texts) {
        List<String> shown = tree().texts();
        int at = -1;
        for (String text : texts) {
            assertTrue(text + " in " + shown, shown.indexOf(text) > at);
            at = shown.indexOf(text);
        }
    }

    @Test
    public void startShowsTheHomeTitleAndTheAnnouncement() {
        start();
        assertEquals(MainActivity.HOME, activity.screen.getValue());
        inOrder("帧间", "这一帧，交给曾经的你", "帧间 2.0.1 更新公告", "本次更新内容", "关闭");
        // While the announcement is open, the start button is not in the tree.
        assertNull(tree().find("开始"));
    }

    @Test
    public void theAnnouncementDoesNotComeBackAfterClose() {
        open(false);
        controller.pause().stop().destroy();
        start();
        // The seen flag comes from stored settings, so the tree is checked only after it has
        // loaded.
        until(t -> activity.settingsViewModel.getState().getValue().announcementSeen);
        assertNull(tree().find("帧间 2.0.1 更新公告"));
        assertNotNull(tree().find("开始"));
    }

    @Test
    public void homeButtonsOpenTheirPages() {
        open(true);
        String[] labels = {"开始", "查看本地收藏", "设置", "关于"};
        // Indexing labels by page - 1 ties the loop to GALLERY through ABOUT being consecutive
        // from 1, in the order of the four labels.
        for (int page = MainActivity.GALLERY; page <= MainActivity.ABOUT; page++) {
            click(labels[page - 1]);
            assertEquals(page, activity.screen.getValue());
            // Returns home through show directly, so each pass clicks from the home page.
            activity.show(MainActivity.HOME);
        }
    }

    @Test
    public void systemSettingsAndWiderAccessGoToTheSystem() {
        open(true);
        click("系统设置");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.getAction());
        assertEquals("package:" + activity.getPackageName(), sent.getDataString());
        click("扩大访问范围");
        // Widening access asks for the video permission as well.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_MEDIA_VIDEO));
    }

    @Test
    public void theAccessExplanationComesBeforeTheFirstReadAndContinuingAsksTheSystem() {
        open(false);
        click("开始");
        inOrder("先说明媒体访问用途", "帧间需要读取你授权范围内的照片和视频，才能在本机生成随机清理队列。媒体内容不会上传；收藏、设置与会话进度只保存在设备本地。删除操作还会再次经过 Android 系统授权。",
                "继续授权", "暂不授权");
        click("暂不授权");
        assertNull(tree().find("先说明媒体访问用途"));
        // Declining closes the explanation without asking the system for anything.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        click("重新扫描媒体库");
        click("继续授权");
        // After continuing, the status stays LOADING until the permission answer arrives.
        assertEquals(LoadStatus.LOADING, state().getStatus());
        // Launcher.answer hands the started request back to the activity as granted.
        Launcher.answer(activity, shadowOf(activity).getNextStartedActivity(), true);
        click("开始");
        assertEquals(MainActivity.GALLERY, activity.screen.getValue());
    }

    @Test
    public void rescanReadsTheLibraryAndResetDropsTheUnsubmittedMarksAndMakesANewQueue() {
        open(true);
        // Granting alone does not finish a read; the status is still LOADING until the rescan.
        assertEquals(LoadStatus.LOADING, state().getStatus());
        click("重新扫描媒体库");
        until(t -> state().getStatus() == LoadStatus.READY);
        // The two photos added in setUp.
        assertEquals(2, state().getTotalCount());
        assertEquals(MainActivity.HOME, activity.screen.getValue());
        String first = state().getSession().getId();
        // Marks straight through the view model so that a pending delete exists before the reset.
        activity.galleryViewModel.mark(ItemAction.DELETE);
        until(t -> state().getPendingDeletes().size() == 1);
        click("重置");
        inOrder("重置清理进度？", "确认重置", "取消");
        click("取消");
        assertNull(tree().find("重置清理进度？"));
        click("重置");
        click("确认重置");
        // A reset makes a new session, so the test waits for the id to change and then checks the
        // position and the pending deletes.
        until(t -> !first.equals(state().getSession().getId()));
        assertEquals(0, state().getPosition());
        assertTrue(state().getPendingDeletes().isEmpty());
    }

    @Test
    public void aboutShowsItsBodiesInOrder() {
        open(false);
        click("关于");
        inOrder("返回", "用刷视频的方式回忆从前，清理空间，收藏记忆", "开发者信息", "隐私声明与免责声明", "查看更新公告", "开发目的", "滑动含义", "左滑", "上滑",
                "右滑", "相关链接", "开发者个人博客", "开源地址", "查看隐私声明与免责声明");
        // The version line belongs only to the developer-info view, not to the main about body.
        assertNull(tree().find("版本 2.0.1"));
    }

    @Test
    public void aboutOpenersShowTheirParts() {
        open(false);
        click("关于");
        click("开发者信息");
        inOrder("帧间", "版本 2.0.1", "开发者：示例开发者", "开发组织：Example Studio");
        // Developer info replaces the about body instead of adding to it.
        assertNull(tree().find("开发目的"));
        click("返回");
        click("查看隐私声明与免责声明");
        inOrder("隐私声明", "免责声明", "查看完整声明");
        click("查看完整声明");
        inOrder("郑重声明");
        // The full statement replaces the summary, so the disclaimer heading is gone.
        assertNull(tree().find("免责声明"));
        click("返回");
        click("隐私声明与免责声明");
        inOrder("隐私声明", "免责声明");
        click("查看更新公告");
        inOrder("帧间 2.0.1 更新公告", "本次更新内容");
        click("关闭");
        assertNull(tree().find("本次更新内容"));
        click("返回");
        assertEquals(MainActivity.ABOUT, activity.screen.getValue());
        click("返回");
        assertEquals(MainActivity.HOME, activity.screen.getValue());
    }

    @Test
    public void aLinkRowOpensItsAddress() {
        open(false);
        click("关于");
        click("开发者个人博客");
        // The row sends a VIEW intent with its address as data.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://blog.example", sent.getDataString());
    }
}
