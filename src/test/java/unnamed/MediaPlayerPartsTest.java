/*
 * Checks several player classes by building them directly and recording what they send. It runs
 * under Robolectric because Looper, SystemClock, Uri, Pair and MediaCodec need the Android
 * framework. Load events and analytics events are captured by listeners that append to a shared
 * list, so a single assertion checks both order and content.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** ScheduledCall's load events, PlayerCommand's analytics events, MediaItemSpec's value and DecoderException. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerPartsTest {
    /**
     * Each call appends a tagged name and then all its arguments, so one list shows which listener
     * got which event, in order.
     */
    private static MediaEventListener recorder(String name, List<Object> calls) {
        return new MediaEventListener() {
            @Override
            public void onLoadStarted(int windowIndex, MediaPeriodKey id, LoadInfo info, MediaData data) {
                calls.addAll(Arrays.asList(name + " started", windowIndex, id, info, data));
            }

            @Override
            public void onLoadCompleted(int windowIndex, MediaPeriodKey id, LoadInfo info, MediaData data) {
                calls.addAll(Arrays.asList(name + " completed", windowIndex, id, info, data));
            }
        };
    }

    @Test
    public void scheduledCallReportsToTheListenerAtRunTime() {
        List<Object> calls = new ArrayList<>();
        SourceList sources = new SourceList();
        // The listener that is in place when the calls are built.
        sources.eventListener = recorder("old", calls);
        ForwardingListener forwarding = new ForwardingListener(sources);
        MediaPeriodKey period = new MediaPeriodKey();
        LoadInfo info = new LoadInfo();
        MediaData data = new MediaData();
        // Window 7 and the period travel as a Pair; the last argument chooses started (0) or
        // completed (1).
        ScheduledCall started = new ScheduledCall(forwarding, Pair.create(7, period), info, data, 0);
        ScheduledCall completed = new ScheduledCall(forwarding, Pair.create(7, period), info, data, 1);

        // Replaced before run, and "old" never appears in the result, so the listener is looked up
        // when each call runs.
        sources.eventListener = recorder("new", calls);
        started.run();
        completed.run();

        assertEquals(Arrays.asList("new started", 7, period, info, data, "new completed", 7, period, info, data), calls);
    }

    @Test
    public void eachCommandSendsItsAnalyticsEvent() {
        // No playback handler is passed; analytics events do not need one.
        PlayerImpl player = new PlayerImpl(Looper.getMainLooper(), null);
        ComponentRelay relay = new ComponentRelay(new ComponentListener(player));
        List<String> got = new ArrayList<>();
        player.analytics.addListener((time, code, event) -> {
            // Each event's time must equal elapsedRealtime when the listener runs.
            assertEquals(SystemClock.elapsedRealtime(), time);
            // Logged as code, then "action" or "callback" with its kind; an event of any other
            // class would fail the cast.
            got.add(code + (event instanceof PlaybackEventAction
                    ? " action " + ((PlaybackEventAction) event).kind : " callback " + ((PlaybackEventCallback) event).kind));
        });

        // Each constructor form sends a different event: (relay, 4096, 10L, 20L) gives "1011
        // callback 7", and with a null second argument the int selects it, so 0 gives "1029 action
        // 11" and 42 gives "1031 callback 5".
        for (Runnable c : new Runnable[] {new PlayerCommand(relay, 4096, 10L, 20L), new PlayerCommand(relay, null, 0),
                new PlayerCommand(relay, 3L), new PlayerCommand(relay, null, 3), new PlayerCommand(relay, "c2.android.aac.decoder", 1L, 2L),
                new PlayerCommand(relay, null, 5), new PlayerCommand(relay, null, 6), new PlayerCommand(relay, null, 7),
                new PlayerCommand(relay, new FormatDescriptor(), new DecodeResult()), new PlayerCommand(relay, null, 42)}) {
            c.run();
        }
        // Entries match the array order one to one, so each command sends exactly one event,
        // synchronously, while it runs.
        assertEquals("[1011 callback 7, 1029 action 11, 1010 callback 8, 1032 callback 9, 1008 action 0, 1012 callback 10, "
                + "1007 action 16, 1014 callback 1, 1009 action 28, 1031 callback 5]", got.toString());
    }

    /**
     * A raw list used as a's track list; b gets its own equal list, so equality compares the
     * contents.
     */
    private static final List TRACKS = Arrays.asList("track 1");

    private static FrozenList subtitles(int n) {
        FrozenListBuilder builder = FrozenList.builder();
        for (int i = 0; i < n; i++) {
            builder.add(new SourceEntry());
        }
        return builder.build();
    }

    private static MediaItemSpec spec(String uri, String key, FrozenList subtitles, long durationUs) {
        // The config is null here, yet a still equals b, which passes a fresh ItemConfig, so a
        // null config and a fresh one compare the same.
        return new MediaItemSpec(Uri.parse(uri), key, null, TRACKS, subtitles, durationUs);
    }

    @Test
    public void specsEqualByValueWithNormalisedKeys() {
        FrozenList none = subtitles(0);
        MediaItemSpec a = spec("content://m/1", "Audio/MP3", none, 100);
        MediaItemSpec b = new MediaItemSpec(Uri.parse("content://m/1"), "audio/mpeg", new ItemConfig(),
                Arrays.asList("track 1"), subtitles(0), 100);

        // The key is normalised: "Audio/MP3" is stored as "audio/mpeg".
        assertEquals("audio/mpeg", a.key);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Each of these changes one field (duration, URI, key, subtitle count), and each change
        // breaks equality.
        assertNotEquals(a, spec("content://m/1", "audio/mpeg", none, 101));
        assertNotEquals(a, spec("content://m/2", "audio/mpeg", none, 100));
        assertNotEquals(a, spec("content://m/1", "audio/flac", none, 100));
        assertNotEquals(a, spec("content://m/1", "audio/mpeg", subtitles(1), 100));
    }

    @Test
    public void decoderFailureNamesTheCodecAndKeepsTheCodecErrorCode() {
        IllegalStateException cause = new IllegalStateException("x");
        DecoderException e = new DecoderException(cause, new CodecInfo("c2.android.aac.decoder"));
        // The message is "Decoder failed: " plus the codec name, or "null" when there is no codec
        // info.
        assertEquals("Decoder failed: c2.android.aac.decoder", e.getMessage());
        assertSame(cause, e.getCause());
        // A cause that is not a codec error gives error code 0.
        assertEquals(0, e.errorCode);
        assertEquals("Decoder failed: null", new DecoderException(cause, null).getMessage());

        // CodecException has no public constructor, so reflection builds one whose error code
        // -1004 must carry over.
        MediaCodec.CodecException codec = ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                ClassParameter.from(int.class, -1004), ClassParameter.from(int.class, 0), ClassParameter.from(String.class, "io"));
        assertEquals(-1004, new DecoderException(codec, null).errorCode);
    }
}
