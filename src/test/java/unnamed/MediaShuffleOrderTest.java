/*
 * Checks DefaultShuffleOrder, where shuffled lists indices in play order and indexInShuffled is
 * its inverse. cloneAndInsert(n) returns a new order holding n new indices, with the old indices
 * shifted up by n. The Random decides where new entries go; one test pins it with a Random that
 * always returns its last allowed value.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

public class MediaShuffleOrderTest {
    @Test
    public void insertPutsNewEntriesAtTheDrawnPositions() {
        // Always draws the last position: the new entry goes after the old ones.
        Random last = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        // Inserting one entry into {1, 0} shifts the old indices to {2, 1}, and new index 0 goes
        // last, giving {2, 1, 0}; its inverse is also {2, 1, 0}.
        DefaultShuffleOrder order = new DefaultShuffleOrder(new int[] {1, 0}, last).cloneAndInsert(1);

        assertArrayEquals(new int[] {2, 1, 0}, order.shuffled);
        assertArrayEquals(new int[] {2, 1, 0}, order.indexInShuffled);
    }

    @Test
    public void insertKeepsTheOldOrderShiftedAndTheInverse() {
        // 3 old entries plus 4 new make 7.
        DefaultShuffleOrder order = new DefaultShuffleOrder(new int[] {2, 0, 1}, new Random(7)).cloneAndInsert(4);

        int[] sorted = order.shuffled.clone();
        Arrays.sort(sorted);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6}, sorted);
        // The old {2, 0, 1} shifted by 4 becomes {6, 4, 5}, in the same relative order, so the new
        // indices are 0 to 3.
        assertArrayEquals(new int[] {6, 4, 5}, Arrays.stream(order.shuffled).filter(v -> v >= 4).toArray());
        for (int k = 0; k < order.shuffled.length; k++) {
            // The inverse must hold at every position.
            assertEquals(k, order.indexInShuffled[order.shuffled[k]]);
        }
    }

    @Test
    public void emptyOrderAndZeroInsert() {
        DefaultShuffleOrder empty = new DefaultShuffleOrder(new Random(1));
        assertEquals(0, empty.shuffled.length);

        DefaultShuffleOrder three = empty.cloneAndInsert(3);
        DefaultShuffleOrder copy = three.cloneAndInsert(0);
        // Inserting nothing still returns a new object with the same order.
        assertNotSame(three, copy);
        assertArrayEquals(three.shuffled, copy.shuffled);
    }

    @Test
    public void entryOutsideTheOrderThrows() {
        // Index 5 in a one-entry order is out of range while the inverse is built.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new DefaultShuffleOrder(new int[] {5}, new Random()));
    }
}
