package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class ul2 {
    public final int[] b;
    public final Random a;
    public final int[] c;

    public ul2(Random random) {
        this(new int[0], random);
    }

    public ul2() {
        this(new Random());
    }

    /**
     * The constructor builds c as the inverse of order, with c[order[k]] = k. Every entry must be
     * an index below order.length, or the loop throws.
     */
    public ul2(int[] order, Random random) {
        this.b = order;
        this.a = random;
        this.c = new int[order.length];
        for (int i2 = 0; i2 < order.length; i2++) {
            this.c[order[i2]] = i2;
        }
    }

    // Returns a copy with i new entries at random positions; existing non-negative entries are shifted up by i.
    public final ul2 a(int i) {
        int[] newIndices = new int[i];
        int[] newActual = new int[i];
        int i2;
        for (i2 = 0; i2 < i; i2++) {
            // Positions run from 0 to b.length inclusive, so a new entry can also land after the
            // last existing one.
            newIndices[i2] = this.a.nextInt(this.b.length + 1);
            // This shuffles newActual into a random permutation of 0..i-1 as it grows, without a
            // separate pass.
            int r = this.a.nextInt(i2 + 1);
            newActual[i2] = newActual[r];
            newActual[r] = i2;
        }
        Arrays.sort(newIndices);
        int[] newOrder = new int[this.b.length + i];
        int idx1 = 0;
        int idx2 = 0;
        for (int destIndex = 0; destIndex < this.b.length + i; destIndex++) {
            // An old entry is copied unless the next sorted insert position equals idx2. Repeated
            // positions insert one after another. For example b=[1,0], i=1 and position 2 give
            // [2,1,0].
            if (idx1 >= i || idx2 != newIndices[idx1]) {
                int val = this.b[idx2++];
                if (val >= 0) {
                    val += i;
                }
                newOrder[destIndex] = val;
            } else {
                newOrder[destIndex] = newActual[idx1];
                idx1++;
            }
        }
        // The copy's Random is seeded from this one, so calling a also advances this instance's
        // generator. With i = 0 the order is copied unchanged.
        return new ul2(newOrder, new Random(this.a.nextLong()));
    }
}
