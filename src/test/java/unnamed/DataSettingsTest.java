/*
 * A fresh file shows the defaults, seven queued changes all land, and a new view model on a
 * reopened database reloads them before the gestures are reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SettingsViewModel on the settings DAO: defaults without a row, each change saved and read again after a re-open. */
@RunWith(RobolectricTestRunner.class)
public class DataSettingsTest {
    static void until(SettingsViewModel vm, SettingsUiState expected) {
        // Compares the whole state, so it waits until every field matches.
        DataGalleryFlowTest.await(o -> expected.equals(vm.getState().getValue()), vm);
    }

    @Test
    public void changesPersistAcrossAReopenAndResetRestoresTheGestures() {
        MediaSwipeDatabase_Impl db = DataSchemaTest.open();
        SettingsViewModel vm = new SettingsViewModel(db.settingsDao());
        assertEquals(new SettingsUiState(true, SwipeAction.KEEP, SwipeAction.DELETE, SwipeAction.FAVORITE, DisplayOrder.RANDOM, 50, false),
                vm.getState().getValue());
        // The setters run back to back on one writer, each working on the row the one before it
        // saved, so no change overwrites another.
        vm.setHintsEnabled(false);
        vm.setSwipeUpAction(SwipeAction.DELETE);
        vm.setSwipeLeftAction(SwipeAction.FAVORITE);
        vm.setSwipeRightAction(SwipeAction.KEEP);
        vm.setDisplayOrder(DisplayOrder.LARGE_FILES_FIRST);
        vm.setBatchSize(120);
        vm.markAnnouncementSeen();
        SettingsUiState changed = new SettingsUiState(false, SwipeAction.DELETE, SwipeAction.FAVORITE, SwipeAction.KEEP,
                DisplayOrder.LARGE_FILES_FIRST, 120, true);
        until(vm, changed);
        DataGalleryFlowTest.settle();
        db.close();

        MediaSwipeDatabase_Impl again = DataSchemaTest.open();
        SettingsViewModel reopened = new SettingsViewModel(again.settingsDao());
        // The new view model reads the saved row when it starts, so it reaches the changed state
        // without any setter.
        until(reopened, changed);
        reopened.resetGestureActions();
        // Reset restores only the three gestures; the other four values keep their changes.
        until(reopened, new SettingsUiState(false, SwipeAction.KEEP, SwipeAction.DELETE, SwipeAction.FAVORITE,
                DisplayOrder.LARGE_FILES_FIRST, 120, true));
        DataGalleryFlowTest.settle();
        again.close();
    }
}
