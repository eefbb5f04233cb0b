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
        ul2 order = new ul2(new int[] {1, 0}, last).a(1);

        assertArrayEquals(new int[] {2, 1, 0}, order.b);
        assertArrayEquals(new int[] {2, 1, 0}, order.c);
    }

    @Test
    public void insertKeepsTheOldOrderShiftedAndTheInverse() {
        ul2 order = new ul2(new int[] {2, 0, 1}, new Random(7)).a(4);

        int[] sorted = order.b.clone();
        Arrays.sort(sorted);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6}, sorted);
        assertArrayEquals(new int[] {6, 4, 5}, Arrays.stream(order.b).filter(v -> v >= 4).toArray());
        for (int k = 0; k < order.b.length; k++) {
            assertEquals(k, order.c[order.b[k]]);
        }
    }

    @Test
    public void emptyOrderAndZeroInsert() {
        ul2 empty = new ul2(new Random(1));
        assertEquals(0, empty.b.length);

        ul2 three = empty.a(3);
        ul2 copy = three.a(0);
        assertNotSame(three, copy);
        assertArrayEquals(three.b, copy.b);
    }

    @Test
    public void entryOutsideTheOrderThrows() {
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ul2(new int[] {5}, new Random()));
    }
}
