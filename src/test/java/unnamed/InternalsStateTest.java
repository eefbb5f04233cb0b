/*
 * Tests slot-table and snapshot helpers. A row iterator walks the top-level groups of a flat int
 * table and fails once the table changes. A resolver seeks a writer to an anchor. A bit-word set
 * yields ids as a sequence, and float state records copy their values. A persistent hash map
 * builder puts, merges, removes and builds maps, using keys with chosen hashes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class InternalsStateTest {
    @Test
    public void rowIteratorYieldsEachTopLevelGroupAndFailsOnChange() {
        // Groups 0 (size 2, holding group 1), 2 and 3: slot 3 of each five ints is the size.
        RowTable table = new RowTable(new int[] {0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
        // Iterates groups 0 up to 4.
        RowIterator rows = new RowIterator(table, 0, 4);
        List<Integer> groups = new ArrayList<>();
        while (rows.hasNext()) {
            // Group 1 is skipped because it lies inside group 0.
            groups.add(((RowRef) rows.next()).group);
        }
        assertEquals(List.of(0, 2, 3), groups);
        // The iterator is read-only.
        assertThrows(UnsupportedOperationException.class, rows::remove);
        RowIterator stale = new RowIterator(table, 0, 4);
        // Raising version after the iterator was created makes its next call fail.
        table.version++;
        assertThrows(ConcurrentModificationException.class, stale::next);
        // A table that is being written cannot be iterated at all.
        table.writing = true;
        assertThrows(ConcurrentModificationException.class, () -> new RowIterator(table, 0, 4));
    }

    @Test
    public void slotResolverSeeksTheWriterToTheAnchorAndNeedsOne() {
        TableWriter writer = new TableWriter();
        SlotResolver.DEFAULT.resolve(new PassContext(new SlotAnchor(7)), new NodeApplier(), writer, new RememberTracker(), new PassErrors());
        // The writer is moved to the anchor's value of 7.
        assertEquals(7, writer.currentGroup);
        // A null anchor fails with a null pointer exception.
        assertThrows(NullPointerException.class, () -> SlotResolver.DEFAULT.resolve(new PassContext((Object) null), null, writer, null, null));
    }

    @Test
    public void bitWordsYieldStoredIdsThenLowThenHighBitsAndRecordsCopyValues() {
        // Stored ids come first. Then each set bit of the first word is added to 128, giving 128
        // and 131. Then each set bit of the second word is added to 128 + 64, giving 193.
        BitWordSet set = new BitWordSet(new long[] {5, 7}, 1L << 3 | 1L, 1L << 1, 128);
        assertEquals(List.of(5L, 7L, 128L, 131L, 193L), SequencesKt.toList(BitWordCollectorKt.collectBits(set)));
        FloatStateRecord record = new FloatStateRecord(1, 2.5f);
        FloatStateRecord created = (FloatStateRecord) record.create(5);
        // create keeps the value but takes the new snapshot id.
        assertEquals(List.of(5L, 2.5f), List.of(created.snapshotId, created.value));
        FloatStateRecord other = new FloatStateRecord(9, 0f);
        other.assign(record);
        // assign copies the value and keeps the target's own id of 9.
        assertEquals(List.of(9L, 2.5f), List.of(other.snapshotId, other.value));
    }

    /** Keys with a chosen hash, to share trie paths or collide outright. */
    static LocalKey key(int hash) {
        // Only hashCode is overridden, which places keys with equal hashes in a collision.
        return new LocalKey(null) {
            @Override public int hashCode() {
                return hash;
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapBuilderPutsMergesRemovesAndBuildsPersistentMaps() {
        PersistentHashMapBuilder builder = new PersistentHashMapBuilder(new PersistentHashMap((TrieNode<LocalKey, LocalValue>) (Object) TrieNode.EMPTY, 0));
        // 1 and 33 share their low five bits, so they share a trie path. keys[2] and keys[3] have
        // equal hashes but are separate objects.
        LocalKey[] keys = {key(1), key(33), key(1 << 30 | 1), key(1 << 30 | 1), key(2)};
        for (int i = 0; i < keys.length; i++) {
            // Every put returns null, so all five keys, including the colliding pair, are distinct
            // entries.
            assertNull(builder.put(keys[i], new LocalValue(i)));
        }
        LocalValue replaced = builder.get(keys[3]);
        // put on an existing key returns the value it replaced.
        assertSame(replaced, builder.put(keys[3], new LocalValue("x")));
        PersistentHashMap built = builder.build();
        // With no change since the last build, build returns the same map.
        assertSame(built, builder.build());

        // 5 entries plus 3 of which 1 is shared: 7.
        PersistentHashMapBuilder other = new PersistentHashMapBuilder(built);
        // Cleared so other holds only the three entries added next.
        other.clear();
        other.put(keys[0], new LocalValue("shared"));
        other.put(key(40), new LocalValue(40));
        other.put(key(41), new LocalValue(41));
        int modCount = builder.getModCount();
        builder.putAll(other);
        assertEquals(7, builder.size());
        // The whole putAll counts as one modification.
        assertEquals(modCount + 1, builder.getModCount());
        assertEquals("shared", builder.get(keys[0]).value);
        assertNotSame(built, builder.build());
        // The earlier built map still holds the old value, untouched by the builder.
        assertEquals(0, built.get(keys[0]).value);
        // putAll from a plain java.util map overwrites as well.
        builder.putAll(new HashMap<>(Map.of(keys[0], new LocalValue("plain"))));
        assertEquals("plain", builder.get(keys[0]).value);

        // A fresh LocalValue(1) does not match the stored entry, so nothing is removed.
        assertFalse(builder.remove(keys[1], new LocalValue(1)));
        assertTrue(builder.remove(keys[1], builder.get(keys[1])));
        // Removing by key returns the old value; a second remove finds nothing.
        assertEquals(2, builder.remove(keys[2]).value);
        assertNull(builder.remove(keys[2]));
        assertTrue(builder.containsKey(keys[3]));
        // 7 entries less the two removed leaves 5.
        assertEquals(5, builder.keySet().size());
        builder.clear();
        assertTrue(builder.values().isEmpty());
    }
}
