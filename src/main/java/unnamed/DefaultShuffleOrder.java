package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class DefaultShuffleOrder {
    public final int[] shuffled;
    public final Random random;
    public final int[] indexInShuffled;

    public DefaultShuffleOrder(Random random) {
        this(new int[0], random);
    }

    public DefaultShuffleOrder() {
        this(new Random());
    }

    /**
     * The constructor builds indexInShuffled as the inverse of order, with indexInShuffled[order[k]] = k.
     * Every entry must be an index below order.length, or the loop throws.
     */
    public DefaultShuffleOrder(int[] order, Random random) {
        this.shuffled = order;
        this.random = random;
        this.indexInShuffled = new int[order.length];
        for (int i2 = 0; i2 < order.length; i2++) {
            this.indexInShuffled[order[i2]] = i2;
        }
    }

    // Returns a copy with i new entries at random positions; existing non-negative entries are shifted up by i.
    public final DefaultShuffleOrder cloneAndInsert(int i) {
        int[] newIndices = new int[i];
        int[] newActual = new int[i];
        int i2;
        for (i2 = 0; i2 < i; i2++) {
            // Positions run from 0 to shuffled.length inclusive, so a new entry can also land after the
            // last existing one.
            newIndices[i2] = this.random.nextInt(this.shuffled.length + 1);
            // This shuffles newActual into a random permutation of 0..i-1 as it grows, without a
            // separate pass.
            int r = this.random.nextInt(i2 + 1);
            newActual[i2] = newActual[r];
            newActual[r] = i2;
        }
        Arrays.sort(newIndices);
        int[] newOrder = new int[this.shuffled.length + i];
        int idx1 = 0;
        int idx2 = 0;
        for (int destIndex = 0; destIndex < this.shuffled.length + i; destIndex++) {
            // An old entry is copied unless the next sorted insert position equals idx2. Repeated
            // positions insert one after another. For example shuffled=[1,0], i=1 and position 2 give
            // [2,1,0].
            if (idx1 >= i || idx2 != newIndices[idx1]) {
                int val = this.shuffled[idx2++];
                if (val >= 0) {
                    val += i;
                }
                newOrder[destIndex] = val;
            } else {
                newOrder[destIndex] = newActual[idx1];
                idx1++;
            }
        }
        // The copy's Random is seeded from this one, so calling cloneAndInsert also advances this instance's
        // generator. With i = 0 the order is copied unchanged.
        return new DefaultShuffleOrder(newOrder, new Random(this.random.nextLong()));
    }
}
