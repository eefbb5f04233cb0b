/*
 * Drives GalleryViewModel end to end against a real database file and a Robolectric media
 * provider, and checks both the UiState it publishes and the rows it writes. setUp seeds entries
 * sized 500 down to 100, saves settings with batch size 3 and large-files-first order, and opens a
 * session. Each test then marks items, confirms, answers the system request and reads back state,
 * session_items decisions, favourites and the library count. The view model's work leaves the main
 * thread and posts back, so every step waits through await or until, and tearDown settles pending
 * reloads before closing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gallery flow through GalleryViewModel on the program's DAOs: a library of five entries, sessions (queues) of at most 3. */
@RunWith(RobolectricTestRunner.class)
public class DataGalleryFlowTest {
    Application app;
    MediaSwipeDatabase_Impl db;
    GalleryViewModel vm;
    /**
     * media[i] holds the uri the provider gave entry m<i>, so tests can match results and
     * favourites by uri.
     */
    Uri[] media = new Uri[5];

    /** Pumps the main looper until the state fits (the view model's work hops to the io threads and back). */
    static void await(Predicate<Object> done, Object subject) {
        // Gives up after ten seconds of wall time and names the subject in the error; each round
        // idles the main looper, then sleeps 2 ms so io-thread work can post back.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.test(subject)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + subject);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(2); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Lets queued work (reloads after writes) finish before the database closes. */
    static void settle() {
        // Twenty-five rounds of idling with 4 ms sleeps give roughly 100 ms for late posts; there
        // is no condition, so it cannot time out.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(4); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    UiState state() {
        // Reads the current value on every call, so predicates passed to until see fresh state on
        // each round.
        return vm.get_state().getValue();
    }

    void until(Predicate<UiState> done) {
        // Passes vm as the subject only so a timeout message names it; the predicate ignores it
        // and rereads state().
        await(o -> done.test(state()), vm);
    }

    static Uri addMedia(Application app, String name, String mime, long size) {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", mime);
        values.put("_size", size);
        // date_modified grows with size, so m0 (size 500, date 1_700_000_500) is both the largest
        // and the newest entry.
        values.put("date_modified", 1_700_000_000L + size);
        return app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    @After
    public void tearDown() {
        settle();
        db.close();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registering the provider under MediaStore.AUTHORITY routes the content resolver's
        // MediaStore inserts, queries and deletes to MediaLibraryProvider.
        Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY);
        for (int i = 0; i < 5; i++) {
            // Entry 4 is the only video; sizes step down by 100 from 500, so large-files-first
            // order puts m0, m1, m2 in the first queue.
            media[i] = addMedia(app, "m" + i + (i == 4 ? ".mp4" : ".jpg"), i == 4 ? "video/mp4" : "image/jpeg", 500 - 100 * i);
        }
        db = MediaSwipeDatabase_Impl.open(app, MediaSwipeDatabase_Impl.NAME);
        // The settings row must exist before the view model opens its session, so that openSession
        // uses batch size 3 and large-files-first order.
        db.settingsDao().save(new AppSettings(1, true, SwipeAction.KEEP, SwipeAction.DELETE, SwipeAction.FAVORITE,
                DisplayOrder.LARGE_FILES_FIRST, false, 3));
        vm = new GalleryViewModel(new Database(db), new ApiClient(app));
        vm.openSession(false);
        // Every test starts from a loaded session, so setup blocks until READY.
        until(s -> s.getStatus() == LoadStatus.READY);
    }

    void markAll(ItemAction... actions) {
        for (ItemAction action : actions) {
            // Each mark advances position by one; waiting for that keeps the next mark from
            // landing on the same item.
            int next = state().getPosition() + 1;
            vm.mark(action);
            until(s -> s.getPosition() >= next);
        }
    }

    void confirm() {
        // Waits for either outcome: a pending system request, or an immediate result as with
        // favourites only or a failed request.
        vm.onSelectionChanged(new ActionSelection(true, true));
        until(s -> s.isAwaitingConfirmation() || s.getBatchResult() != null);
    }

    void answer(boolean allow) {
        // The provider reports whether a delete request was pending; asserting true shows the view
        // model really asked before the answer is passed on.
        assertTrue(MediaLibraryProvider.answer(allow));
        vm.onDeleteRequestResult(allow);
        until(s -> s.getBatchResult() != null && !s.isDeleting());
    }

    int libraryCount() {
        // Counts every entry the provider holds, so two allowed deletes take it from 5 to 3.
        try (Cursor entries = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, null, null, null)) {
            return entries.getCount();
        }
    }

    SQLiteDatabase sql() {
        // The raw SQLiteDatabase under the connection, used for direct queries and for editing
        // rows behind the view model.
        return db.getConnection().db;
    }

    String decisions() {
        // Returns the decisions in position order joined by commas, for example
        // DELETE,DELETE,FAVORITED.
        return DatabaseUtils.stringForQuery(sql(), "SELECT group_concat(decision) FROM (SELECT decision FROM session_items ORDER BY position)", null);
    }

    @Test
    public void markConfirmAllowThenContinueWithTheNextQueue() {
        // m0 is the largest entry, so large-files-first order shows it first.
        assertEquals("m0.jpg", state().getCurrentItem().getDisplayName());
        assertEquals(3, state().getBatchLimit());
        // m0 and m1 are marked delete and m2 favourite; after the third mark the batch is
        // complete, the dialog shows and continuing waits on the deletes.
        markAll(ItemAction.DELETE, ItemAction.DELETE, ItemAction.FAVORITE);
        UiState end = state();
        assertTrue(end.isBatchComplete() && end.getShowDeleteDialog() && !end.getCanContinue());
        assertEquals(2, end.getPendingDeletes().size());
        assertEquals(1, end.getPendingFavorites().size());

        confirm();
        assertTrue(state().isDeleting());
        // The favourite is saved and recorded as FAVORITED while the delete request is still
        // pending.
        assertEquals(media[2].toString(), db.favoritesDao().all().get(0).uri);
        assertEquals("DELETE,DELETE,FAVORITED", decisions());
        answer(true);
        BatchOperationResult result = state().getBatchResult();
        assertEquals(new BatchOperationResult(1, 0, 2, Collections.emptyList(), true, 0x20), result);
        // Two of the five entries are gone, and their decisions move from DELETE to DELETED.
        assertEquals(3, libraryCount());
        assertEquals("DELETED,DELETED,FAVORITED", decisions());
        // the session's one batch is done: it is completed, and continuing makes the next queue from the library as it is
        assertEquals(LoadStatus.COMPLETED, state().getStatus());
        vm.dismissResult(true);
        until(s -> s.getBatchResult() == null && s.getCanContinue());
        // The next queue is built from the three remaining entries by size, m2 (300), m3 (200) and
        // m4 (100), so the favourite m2 comes first again.
        assertEquals("m2.jpg", state().getCurrentItem().getDisplayName());
        assertEquals(3, state().getBatchLimit());
        assertEquals(3, state().getTotalCount());
    }

    @Test
    public void aBatchOfFavouritesOnlySavesThemWithoutASystemRequest() {
        markAll(ItemAction.FAVORITE, ItemAction.KEEP, ItemAction.KEEP);
        confirm();
        // false from answer shows that no delete request was ever raised, and the library keeps
        // all five entries.
        assertFalse(MediaLibraryProvider.answer(true));
        assertEquals(new BatchOperationResult(1, 0, 0, Collections.emptyList(), false, 0x20), state().getBatchResult());
        assertFalse(state().isDeleting());
        assertEquals(media[0].toString(), db.favoritesDao().all().get(0).uri);
        assertEquals(5, libraryCount());
    }

    @Test
    public void denyingShowsTheCancelledReasonAndDeletesNothing() {
        markAll(ItemAction.DELETE, ItemAction.DELETE, ItemAction.KEEP);
        confirm();
        answer(false);
        BatchOperationResult result = state().getBatchResult();
        assertEquals(0, result.deletedCount);
        // Both delete-marked uris fail with USER_CANCELLED, and the library and session_items stay
        // as marked.
        assertEquals(Arrays.asList(new SyncItemStatus(media[0].toString(), SyncItemState.USER_CANCELLED),
                new SyncItemStatus(media[1].toString(), SyncItemState.USER_CANCELLED)), result.deleteFailures);
        assertEquals(5, libraryCount());
        assertEquals("DELETE,DELETE,KEEP", decisions());
        // skipping the failed items drops their marks, which completes the session
        vm.skipFailedDeletes();
        until(s -> s.getStatus() == LoadStatus.COMPLETED);
        assertNull(state().getCurrentItem());
        // Both DELETE marks go back to KEEP, and the session row itself is stored as COMPLETED.
        assertEquals("KEEP,KEEP,KEEP", decisions());
        assertEquals("COMPLETED", DatabaseUtils.stringForQuery(sql(), "SELECT status FROM cleaning_sessions", null));
    }

    @Test
    public void aFailingRequestShowsItsErrorAndTheRequestFailedLine() {
        markAll(ItemAction.DELETE, ItemAction.FAVORITE, ItemAction.KEEP);
        // Removing m0 from the library before confirming makes the system request fail for it.
        app.getContentResolver().delete(media[0], null, null);
        confirm();
        until(s -> s.getErrorMessage() != null);
        BatchOperationResult result = state().getBatchResult();
        // The only failure names m0 with REQUEST_FAILED, while m1's favourite stays saved, as the
        // favourites count below shows.
        assertEquals(new BatchOperationResult(1, 0, 0,
                Collections.singletonList(new SyncItemStatus(media[0].toString(), SyncItemState.REQUEST_FAILED)), true, 0), result);
        // The error message carries the provider's own text.
        assertTrue(state().getErrorMessage(), state().getErrorMessage().contains("No media found"));
        // the favourite stays saved, the batch opens again for the delete mark
        assertTrue(state().getCanGoBack());
        assertEquals(1, db.favoritesDao().all().size());
    }

    @Test
    public void undoTakesBackTheLastMarkAndDiscardDropsTheBatchMarks() {
        markAll(ItemAction.DELETE, ItemAction.FAVORITE);
        // undo steps back from position 2 to 1 and clears m1's FAVORITE mark, leaving KEEP.
        vm.undo();
        until(s -> s.getPosition() == 1);
        assertEquals("DELETE,KEEP,KEEP", decisions());
        // Re-marking positions 1 and 2 completes the batch; discardBatch then resets all three
        // decisions and leaves no favourite row.
        markAll(ItemAction.FAVORITE, ItemAction.DELETE);
        vm.discardBatch();
        until(s -> s.getStatus() == LoadStatus.COMPLETED);
        assertEquals("KEEP,KEEP,KEEP", decisions());
        assertEquals(0, db.favoritesDao().all().size());
    }

    @Test
    public void pageRulesAtTheEndOfTheQueueAndForALostSession() {
        markAll(ItemAction.KEEP, ItemAction.KEEP);
        UiState mid = state();
        // visibleCount is 1-based, so position 2 shows as item 3 of the batch.
        assertEquals(3, mid.getVisibleCount());
        assertEquals("m2.jpg", mid.getCurrentItem().getDisplayName());
        markAll(ItemAction.DELETE);
        // position 3 >= totalCount: the boundary shows the last item and the whole batch as seen
        UiState end = state();
        assertTrue(end.isBatchComplete());
        assertEquals(2, end.getCurrentItem().getIndex());
        assertEquals(3, end.getVisibleCount());
        // Deleting the session row behind the view model means the next load finds no session.
        sql().execSQL("DELETE FROM cleaning_sessions");
        vm.dismissResult(false);
        until(s -> s.getStatus() == LoadStatus.ERROR);
        // A lost session surfaces as ERROR with this fixed message.
        assertEquals("会话数据已丢失", state().getErrorMessage());
    }

    @Test
    public void splitByActionTakesTheMarksOfTheCurrentBatchOnly() {
        // DELETE marks sit at 0, 1 and 4, FAVORITE at 2, and DELETED at 3.
        List<SessionItem> items = Arrays.asList(item(0, ItemAction.DELETE), item(1, ItemAction.DELETE), item(2, ItemAction.FAVORITE),
                item(3, ItemAction.DELETED), item(4, ItemAction.DELETE));
        SessionData data = new SessionData(new CleaningSession("s", SessionState.ACTIVE, 4, 1, 3, 5, false), items,
                new SessionStats(0, 0, 0));
        kotlin.Pair<List<SessionItem>, List<SessionItem>> split = vm.splitByAction(data);
        // Only item 1 counts as a pending delete and item 2 as a favourite: the DELETE marks at 0
        // and 4 lie outside the current batch, and DELETED at 3 is neither.
        assertEquals(Collections.singletonList(items.get(1)), split.getFirst());
        assertEquals(Collections.singletonList(items.get(2)), split.getSecond());
    }

    static SessionItem item(int index, ItemAction action) {
        // The uri ends in the index, so items differ by uri; every other field is fixed.
        return new SessionItem(index, action, "content://media/external/images/media/" + index, index, "image/jpeg", "x", 1, 1, null, false);
    }

    @Test
    public void batchResultDefaultMask() {
        // With mask 0xF the given counts and the null list are not kept: the object equals one
        // built from zeros, an empty list and true.
        BatchOperationResult defaults = new BatchOperationResult(5, 6, 7, null, true, 0xF);
        assertEquals(new BatchOperationResult(0, 0, 0, Collections.emptyList(), true, 0), defaults);
        assertTrue(defaults.requestFailed);
        assertFalse(new BatchOperationResult(1, 0, 0, Collections.emptyList(), false, 0x20).requestFailed);
        try {
            // With mask 0x20 the list is taken as given, so null is rejected with
            // NullPointerException.
            new BatchOperationResult(1, 0, 0, null, false, 0x20);
            throw new AssertionError("null deleteFailures accepted");
        } catch (NullPointerException expected) {
        }
    }
}
