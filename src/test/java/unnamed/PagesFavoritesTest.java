/*
 * Drives the favourites page end to end under Robolectric. It registers the fake media provider,
 * adds two media rows and deletes one of them again, then inserts two favourite records for them
 * straight into the activity's database. The test opens each record's preview and cancels, then
 * confirms, the clean-up dialog that drops the record whose media is gone. It then removes the
 * last record by hand and goes back home, checking the rendered tree and the DAO's row count after
 * each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The favourites page through MainActivity: two records, the media of the older one gone. */
@RunWith(RobolectricTestRunner.class)
public class PagesFavoritesTest {
    MainActivity activity;

    /**
     * Fails with the label as the message when no control in the tree takes the click.
     */
    void click(UiNode within, String label) {
        assertTrue(label, within.click(label));
    }

    /**
     * Polls through the gallery test's helper until some node shows the text.
     */
    void until(String text) {
        PagesGalleryTest.until(activity, PagesGalleryTest.shows(text));
    }

    @Test
    public void openEachRemoveCleanAndEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY);
        Uri kept = DataGalleryFlowTest.addMedia(app, "kept.jpg", "image/jpeg", 2097152);
        Uri gone = DataGalleryFlowTest.addMedia(app, "gone.mp4", "video/mp4", 1048576);
        // Deleting the video row before the activity starts leaves its favourite pointing at a URI
        // the provider no longer has.
        app.getContentResolver().delete(gone, null, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        FavoritesDaoImpl dao = activity.database.favoritesDao();
        // The record for the missing media is inserted first. The list checked below still puts
        // kept.jpg above it, so row order does not follow insertion order.
        dao.insert(new FavoriteItem(gone.toString(), 2, "video/mp4", "gone.mp4", 1048576, 0, 65000L, true, 1));
        dao.insert(new FavoriteItem(kept.toString(), 1, "image/jpeg", "kept.jpg", 2097152, 0, null, false, 2));
        activity.show(MainActivity.FAVORITES);
        until("gone.mp4");
        UiNode tree = PagesGalleryTest.tree(activity);
        // Pins the full text order of the page: the two header buttons, then one row per record.
        assertEquals(Arrays.asList("返回首页", "清理记录", "kept.jpg", "gone.mp4"), tree.texts());

        click(tree, "kept.jpg");
        until("关闭预览");
        assertEquals(kept.toString(), tree.find("#media").uri);
        assertTrue(tree.texts().contains("image/jpeg · 2.0 MB"));
        click(tree, "关闭预览");
        click(tree, "gone.mp4");
        until("收藏对应的媒体已无法访问");
        // A record whose media cannot be reached shows the notice and has no #media node.
        assertNull(tree.find("#media"));
        click(tree, "关闭预览");

        // cleaning asks first; cancelling keeps both
        click(tree, "清理记录");
        assertEquals(Arrays.asList("清理失效收藏记录？", "清理记录", "取消"), tree.texts());
        click(tree, "取消");
        click(tree, "清理记录");
        // The second click lands on the dialog's confirm button, which carries the same label as
        // the page button that opened it.
        click(tree, "清理记录");
        // Removal is asynchronous, so the test waits for both conditions before reading the DAO.
        PagesGalleryTest.until(activity, t -> t.find("gone.mp4") == null && t.find("kept.jpg") != null);
        assertEquals(1, dao.all().size());

        click(tree, "kept.jpg");
        until("移除收藏记录");
        click(tree, "移除收藏记录");
        // Waiting for the clean-up button as well as the missing row shows the page has redrawn,
        // not just dropped its content.
        PagesGalleryTest.until(activity, t -> t.find("kept.jpg") == null && t.find("清理记录") != null);
        assertEquals(Arrays.asList("返回首页", "清理记录"), tree.texts());
        assertEquals(0, dao.all().size());
        click(tree, "返回首页");
        assertEquals(MainActivity.HOME, activity.screen.getValue());
        // Settling before the controller is driven to destroy is the order every test in these
        // files keeps.
        DataGalleryFlowTest.settle();
        controller.pause().stop().destroy();
    }
}
