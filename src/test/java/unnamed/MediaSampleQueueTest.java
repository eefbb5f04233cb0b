/*
 * Uses TimestampedSampleBuffer as a time-ordered sample queue. Its callback records each released
 * sample as "time:text" and keeps the cursor it got. Once setMaxSize is called, the queue holds
 * copies of samples and releases the earliest when it overflows. drain releases what is left in
 * time order, and some samples bypass the queue entirely.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MediaSampleQueueTest {
    /**
     * Samples offered with this time pass straight through, as the fourth test shows.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    private final List<String> got = new ArrayList<>();
    private final List<ByteCursor> cursors = new ArrayList<>();
    private final TimestampedSampleBuffer queue = new TimestampedSampleBuffer((timeUs, sample) -> {
        // Reads only from position for remaining bytes, so the spare byte at index 0 is never
        // included.
        got.add(timeUs + ":" + new String(sample.data, sample.position, sample.remaining(), StandardCharsets.US_ASCII));
        cursors.add(sample);
    });

    private static ByteCursor cursor(String text) {
        ByteCursor c = new ByteCursor();
        c.reset(text.length() + 1);
        // The text starts at index 1 with position 1, so the queue and the callback must respect
        // the cursor's position.
        System.arraycopy(text.getBytes(StandardCharsets.US_ASCII), 0, c.data, 1, text.length());
        c.setPosition(1);
        return c;
    }

    @Test
    public void samplesLeaveInTimeOrderAsCopies() {
        queue.setMaxSize(2);
        ByteCursor a = cursor("A");
        queue.offer(30, a);
        queue.offer(10, cursor("B"));
        queue.offer(20, cursor("C"));
        // With a maximum of 2, the third offer overflows and the earliest, "10:B", leaves.
        assertEquals(Arrays.asList("10:B"), got);

        // Changing the original after offering leaves "30:A" intact, so the queue holds a copy.
        a.data[1] = 'X';
        queue.drain(0);
        assertEquals(Arrays.asList("10:B", "20:C", "30:A"), got);
    }

    @Test
    public void sameTimeSamplesLeaveTogetherInArrivalOrder() {
        queue.setMaxSize(1);
        queue.offer(10, cursor("a1"));
        queue.offer(10, cursor("a2"));
        queue.offer(20, cursor("b"));

        // With a maximum of 1, both samples at time 10 leave together in arrival order when the
        // sample at 20 arrives.
        assertEquals(Arrays.asList("10:a1", "10:a2"), got);
    }

    @Test
    public void nothingLeavesBeforeASizeIsSet() {
        queue.offer(20, cursor("b"));
        queue.offer(10, cursor("a"));
        assertEquals(0, got.size());

        // Setting a size releases at once what no longer fits: everything at 0, in time order.
        queue.setMaxSize(0);
        assertEquals(Arrays.asList("10:a", "20:b"), got);
    }

    @Test
    public void earlySampleOnAFullQueueAndUnsetTimePassStraightThrough() {
        queue.setMaxSize(2);
        queue.offer(20, cursor("b"));
        queue.offer(30, cursor("c"));
        ByteCursor early = cursor("a");
        // On a full queue, a sample earlier than all held ones passes straight on; assertSame
        // shows the original cursor, not a copy.
        queue.offer(10, early);
        ByteCursor unset = cursor("u");
        queue.offer(TIME_UNSET, unset);

        assertEquals(Arrays.asList("10:a", TIME_UNSET + ":u"), got);
        assertSame(early, cursors.get(0));
        assertSame(unset, cursors.get(1));
    }

    @Test
    public void pooledCursorGrowsForALongerSample() {
        queue.setMaxSize(1);
        queue.offer(1, cursor("a"));
        queue.offer(2, cursor("bbbb"));
        // Lengths 1, 4 and 8 force a reused cursor to grow, and each text still arrives whole.
        queue.offer(3, cursor("cccccccc"));
        queue.drain(0);

        assertEquals(Arrays.asList("1:a", "2:bbbb", "3:cccccccc"), got);
    }

    @Test
    public void negativeSizeIsRefused() {
        // A negative size is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> queue.setMaxSize(-1));
    }
}
