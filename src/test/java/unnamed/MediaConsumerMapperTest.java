/*
 * Checks ConsumerMapper in two roles. Built with an event origin, payloads and a kind, accept
 * calls one method of the given listener; built with params, two strings and a number, create
 * makes an immutable collection with one TrackEntry per element of the int array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MediaConsumerMapperTest {
    @Test
    public void acceptSendsKindZeroAsPrimaryAndOthersAsSecondary() {
        MediaPeriodKey period = new MediaPeriodKey();
        LoadDetails info = new LoadDetails();
        LoadPayload data = new LoadPayload();
        List<Object> calls = new ArrayList<>();
        SourceEventListener listener = new SourceEventListener() {
            @Override
            public void notifyPrimary(int windowIndex, MediaPeriodKey id, LoadDetails i, LoadPayload d) {
                calls.addAll(Arrays.asList("primary", windowIndex, id, i, d));
            }

            @Override
            public void notifySecondary(int windowIndex, MediaPeriodKey id, LoadDetails i, LoadPayload d) {
                calls.addAll(Arrays.asList("secondary", windowIndex, id, i, d));
            }
        };
        // Window index 3 and the period come from the origin and must reach the listener
        // unchanged.
        EventOrigin origin = new EventOrigin(3, period);

        // Kind 0 must call notifyPrimary and kind 1 notifySecondary, each with the same info and
        // data objects.
        new ConsumerMapper(origin, info, data, 0).accept(listener);
        new ConsumerMapper(origin, info, data, 1).accept(listener);

        assertEquals(Arrays.asList("primary", 3, period, info, data, "secondary", 3, period, info, data), calls);
    }

    @Test
    public void createMakesAFrozenEntryPerTrack() {
        SelectionParams params = new SelectionParams();
        TrackSet group = new TrackSet(3);
        // Renderer index 2, a group of 3 tracks and three support values give three entries.
        FrozenCollection list = new ConsumerMapper(params, "en", "x", 5).create(2, group, new int[] {4, 3, 0});

        StringBuilder entries = new StringBuilder();
        for (Object o : list) {
            TrackEntry e = (TrackEntry) o;
            assertSame(group, e.group);
            assertSame(params, e.params);
            // "204enx" is renderer 2, track 0, support 4, then "en" and "x"; the support values
            // follow the array in order.
            entries.append(e.rendererIndex).append(e.trackIndex).append(e.formatSupport).append(e.text).append(e.text2).append(' ');
        }
        assertEquals("204enx 213enx 220enx ", entries.toString());
        // Adding any element must fail, proving the collection is immutable.
        assertThrows(UnsupportedOperationException.class, () -> list.add(list.iterator().next()));
    }
}
