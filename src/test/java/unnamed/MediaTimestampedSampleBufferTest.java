/*
 * Puts TimestampedSampleBuffer into roles other than the sample queue by setting its fields
 * directly. With a node, an argument map and a lazy pattern it matches routes; with a
 * LooperHandler in downstream it posts work; with queue 0 and a PlayerHandle it sets an int on a
 * player. The player cases use Robolectric's main looper, and nothing posted to it runs until the
 * test idles it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route, post and int-setting roles; the sample-queue role is MediaSampleQueueTest. */
@RunWith(RobolectricTestRunner.class)
public class MediaTimestampedSampleBufferTest {
    /**
     * Sets the node, the argument map and a lazy pattern; a null route makes the lazy value null
     * rather than a pattern.
     */
    private static TimestampedSampleBuffer router(RouteNode node, String route, LinkedHashMap args) {
        TimestampedSampleBuffer b = new TimestampedSampleBuffer(0);
        b.downstream = node;
        b.freeHeaders = args;
        b.lastHeader = new LazyRef(() -> route == null ? null : new RoutePattern(route));
        return b;
    }

    @Test
    public void routeThatMatchesGivesTheNodeAndItsArguments() {
        RouteNode node = new RouteNode();
        TimestampedSampleBuffer b = router(node, "media/{id}", new LinkedHashMap());
        // "media/42" against "media/{id}" binds id to "42", counts one matching segment and is not
        // exact.
        RouteMatch m = b.matchRoute("media/42");
        assertSame(node, m.destination);
        assertEquals("42", m.arguments.getString("id"));
        assertEquals(1, m.matchingPathSegments);
        assertFalse(m.exact);
        // A different first segment or an extra segment gives no match.
        assertNull(b.matchRoute("other/1"));
        assertNull(b.matchRoute("media/42/more"));
    }

    @Test
    public void noPatternGivesNoMatchAndNullRouteThrows() {
        assertNull(router(new RouteNode(), null, new LinkedHashMap()).matchRoute("media/1"));
        // A buffer whose fields were never set also gives no match.
        assertNull(new TimestampedSampleBuffer(0).matchRoute("media/1"));
        // A null route with a null argument map throws NullPointerException.
        assertThrows(NullPointerException.class, () -> router(new RouteNode(), "media/{id}", null).matchRoute(null));
    }

    @Test
    public void postRunsOnTheLooperAndIsDroppedWhenItsThreadHasEnded() throws Exception {
        TimestampedSampleBuffer b = new TimestampedSampleBuffer(0);
        b.downstream = new LooperHandler(new Handler(Looper.getMainLooper()));
        List<String> ran = new ArrayList<>();
        b.post(() -> ran.add("main"));
        // Posting only queues the work; it runs when the main looper idles.
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("main"), ran);

        Looper[] looper = new Looper[1];
        // The thread prepares a looper but never loops, and then ends, so the handler below is
        // bound to a dead thread.
        Thread ended = new Thread(() -> {
            Looper.prepare();
            looper[0] = Looper.myLooper();
        });
        ended.start();
        ended.join();
        Handler handler = new Handler(looper[0]);
        b.downstream = new LooperHandler(handler);
        Runnable r = () -> ran.add("dead");
        b.post(r);
        // Nothing stays queued for the dead thread.
        assertFalse(handler.hasCallbacks(r));
    }

    @Test
    public void changedIntMessagesThePlayerAndTellsItsListenersOnce() {
        List<String> log = new ArrayList<>();
        Handler playback = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message m) {
                log.add("message " + m.what + "," + m.arg1 + "," + m.arg2);
            }
        };
        PlayerImpl player = new PlayerImpl(Looper.getMainLooper(), new LooperHandler(playback));
        player.listeners.addListener((time, code, event) -> log.add(
                "event " + code + ":" + ((IntEventDispatch) event).value + "/" + ((IntEventDispatch) event).kind));
        TimestampedSampleBuffer b = new TimestampedSampleBuffer(0);
        // Queue 0 and a PlayerHandle select the int-setting role.
        b.queue = 0;
        b.freeHeaders = new PlayerHandle(player);

        b.setValue(5);
        // The same value again changes nothing, so the log must show one event and one message.
        b.setValue(5);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener event (code 21, value 5, kind 2) comes before the playback message (what
        // 40, arg1 5).
        assertEquals(Arrays.asList("event 21:5/2", "message 40,5,0"), log);
    }

    @Test
    public void settingOffThePlayersThreadThrows() throws Exception {
        TimestampedSampleBuffer b = new TimestampedSampleBuffer(0);
        b.queue = 0;
        b.freeHeaders = new PlayerHandle(new PlayerImpl(Looper.getMainLooper(), null));
        // Kept in an array, because an exception thrown on another thread never reaches the test
        // thread.
        Throwable[] thrown = new Throwable[1];
        Thread other = new Thread(() -> {
            try {
                b.setValue(1);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        other.start();
        other.join();
        // setValue called off the player's thread must throw IllegalStateException.
        assertTrue(thrown[0] instanceof IllegalStateException);
    }
}
