/*
 * Changes every setting on the settings page, waiting after each click until the saved value comes
 * back selected. It then restarts the activity, checks that the page shows the saved values again,
 * and puts the batch size back to 50. area and chip find a chip either inside one gesture row, as
 * a child of the row label's parent, or anywhere on the page. pick clicks a chip and polls until
 * its checked flag is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings page through MainActivity: each change is saved and shown again after the activity restarts. */
@RunWith(RobolectricTestRunner.class)
public class PagesSettingsTest {
    MainActivity activity;

    UiNode tree() {
        return PagesGalleryTest.tree(activity);
    }

    /** The row of {@code row} ("上滑", "左滑", "右滑"), or for null the whole page. */
    UiNode area(String row) {
        // A gesture row's chips sit beside its label, so the label node's parent is the row. An
        // unknown row label gives a null from find, and reading its parent throws.
        return row == null ? tree() : tree().find(row).parent;
    }

    UiNode chip(String row, String label) {
        return area(row).find(label).control();
    }

    /** Clicks the chip, then waits until the saved settings come back selecting it. */
    void pick(String row, String label) {
        // A row chip is clicked by the joined text, for example "上滑 删除"; a page-wide chip by its
        // label alone.
        assertTrue(tree().click(row == null ? label : row + " " + label));
        PagesGalleryTest.until(activity, t -> chip(row, label).checked);
    }

    ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.show(MainActivity.SETTINGS);
        return controller;
    }

    @Test
    public void everyChangePersistsAcrossARestart() {
        ActivityController<MainActivity> controller = start();
        PagesGalleryTest.until(activity, t -> t.find("#switch") != null);
        assertTrue(tree().click("显示滑动提示"));
        // The switch turns off only after the saved settings come back, hence the wait.
        PagesGalleryTest.until(activity, t -> !t.find("#switch").checked);
        pick("上滑", "删除");
        pick("左滑", "收藏");
        pick("右滑", "保留");
        // Restoring the defaults sets up to keep, left to delete and right to favourite, the trio
        // the next wait checks.
        assertTrue(tree().click("恢复默认手势"));
        PagesGalleryTest.until(activity, t -> chip("上滑", "保留").checked && chip("左滑", "删除").checked && chip("右滑", "收藏").checked);
        pick("左滑", "保留");
        pick(null, "大文件优先");
        pick(null, "完全随机");
        pick(null, "大文件优先");
        assertTrue(tree().type("每组照片/视频数量", "120"));
        assertTrue(tree().click("保存数量"));
        // Built from the steps above: hints off, up KEEP and left KEEP (the pick after the
        // restore), right FAVORITE, large files first, batch size 120.
        AppSettings saved = new AppSettings(1, false, SwipeAction.KEEP, SwipeAction.KEEP, SwipeAction.FAVORITE, DisplayOrder.LARGE_FILES_FIRST,
                false, 120);
        // Polls the DAO itself rather than the tree, so the restart below begins only after
        // everything is stored.
        DataGalleryFlowTest.await(dao -> saved.equals(((AppSettingsDaoImpl) dao).get()), activity.database.settingsDao());
        DataGalleryFlowTest.settle();
        controller.pause().stop().destroy();

        // The new activity can only show these values by reading them back from storage.
        controller = start();
        PagesGalleryTest.until(activity, t -> t.find("#field") != null && "120".equals(t.find("#field").text));
        assertFalse(tree().find("#switch").checked);
        assertTrue(chip("上滑", "保留").checked && chip("左滑", "保留").checked && chip("右滑", "收藏").checked);
        assertTrue(chip(null, "大文件优先").checked);
        // "恢复 50" puts 50 back
        assertTrue(tree().click("恢复 50"));
        // Waits on the stored batch size, then checks that the field shows 50 too.
        DataGalleryFlowTest.await(dao -> ((AppSettingsDaoImpl) dao).get().getBatchSize() == 50, activity.database.settingsDao());
        assertEquals("50", tree().find("#field").text);
        DataGalleryFlowTest.settle();
        controller.pause().stop().destroy();
    }
}
