/*
 * Exercises PacketReader with the test itself as its SectionConsumer: consume records a copy of
 * each delivered section and init counts calls. Each packet is built by joining byte arrays; a
 * first argument of 1 marks a packet that begins with a pointer byte, and 0 marks one that
 * continues earlier data. The cases cover CRC stripping, stuffing, sections split across packets,
 * buffer growth, CRC failure, seek and a pointer beyond the packet.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class MediaPacketReaderTest implements SectionConsumer {
    // A program association table section whose last 4 bytes are its CRC.
    private static final byte[] PAT = bytes(0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00, 0x2A, 0xB1, 0x04, 0xB2);
    /**
     * The first 12 bytes are what the reader must deliver once the 4 CRC bytes are stripped.
     */
    private static final byte[] BODY = Arrays.copyOf(PAT, 12);

    private final List<byte[]> sections = new ArrayList<>();
    private int inits;
    /**
     * Uses this test as consumer, so delivered sections land in sections and init calls in inits.
     */
    private final PacketReader reader = new PacketReader(this);

    @Override
    public void init(TimestampSync tsp, OutputFactory out, TrackIdSource ids) {
        inits++;
    }

    @Override
    public void consume(ParsableBytes section) {
        // The copy takes bytes from index 0, which is correct only because the section starts at
        // position 0.
        assertEquals(0, section.position);
        sections.add(Arrays.copyOf(section.data, section.bytesLeft()));
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) {
            // The cast keeps the low 8 bits, so values such as 0xB0 become negative bytes.
            b[i] = (byte) values[i];
        }
        return b;
    }

    private static ParsableBytes packet(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        ParsableBytes packet = new ParsableBytes(out.size());
        // The backing array is replaced by the joined bytes, whose length equals the size passed
        // above.
        packet.data = out.toByteArray();
        return packet;
    }

    @Before
    public void start() {
        // Nulls are enough because this consumer ignores init's arguments.
        reader.start(null, null, null);
    }

    @Test
    public void packetGivesEachSectionWithoutItsCrcUntilStuffing() {
        // Pointer 0, two whole sections, a 0xFF byte, then a third section, which must not be
        // delivered because 0xFF ends the packet's sections.
        reader.consume(1, packet(bytes(0), PAT, PAT, bytes(0xFF), PAT));

        // Only start calls init; consuming packets does not call it again.
        assertEquals(1, inits);
        assertEquals(2, sections.size());
        assertArrayEquals(BODY, sections.get(0));
        assertArrayEquals(BODY, sections.get(1));
    }

    @Test
    public void sectionSplitOverPacketsFollowsThePointer() {
        // The pointer skips 2 bytes left from an earlier section.
        reader.consume(1, packet(bytes(2, 0x55, 0x66), Arrays.copyOf(PAT, 6)));
        // A continuation packet whose 10 bytes complete the section begun in the earlier packet.
        reader.consume(0, packet(Arrays.copyOfRange(PAT, 6, 16)));

        assertEquals(1, sections.size());
        assertArrayEquals(BODY, sections.get(0));
    }

    @Test
    public void sectionWithoutCrcFlagKeepsItsFullLength() {
        byte[] section = bytes(0x42, 0x30, 0x03, 1, 2, 3);
        // This section does not set the CRC flag, so all 6 bytes must come through with nothing
        // stripped.
        reader.consume(1, packet(bytes(0), section));

        assertArrayEquals(section, sections.get(0));
    }

    @Test
    public void longSectionGrowsTheBufferAndKeepsItsHeader() {
        byte[] section = new byte[40];
        section[0] = 0x02;
        section[1] = (byte) 0xB0;
        // 37 is 40 minus the first three bytes, so the header covers the whole array.
        section[2] = 37;
        for (int i = 3; i < 36; i++) {
            section[i] = (byte) i;
        }
        // CRC over the first 36 bytes with initial value -1, written high byte first: for i = 0
        // the shift is 24, taking bits 31 to 24.
        int crc = Checksums.crc32(0, 36, -1, section);
        for (int i = 0; i < 4; i++) {
            section[36 + i] = (byte) (crc >>> (24 - 8 * i));
        }
        // Splitting at 20 bytes makes the section outlast its first packet, so the reader has to
        // grow its buffer to 40.
        reader.consume(1, packet(bytes(0), Arrays.copyOf(section, 20)));
        reader.consume(0, packet(Arrays.copyOfRange(section, 20, 40)));

        // The header bytes stay and only the 4 CRC bytes are removed.
        assertArrayEquals(Arrays.copyOf(section, 36), sections.get(0));
    }

    @Test
    public void badCrcDropsTheSectionAndDataUntilTheNextStart() {
        byte[] bad = PAT.clone();
        // One flipped bit in byte 8 makes the stored CRC wrong.
        bad[8] ^= 1;
        reader.consume(1, packet(bytes(0), bad));
        // This continuation holds a valid section, yet it is dropped too, because after the
        // failure nothing is read until a packet marked with 1.
        reader.consume(0, packet(PAT));
        assertEquals(0, sections.size());

        reader.consume(1, packet(bytes(0), PAT));
        assertEquals(1, sections.size());
    }

    @Test
    public void seekDropsTheSectionInProgress() {
        reader.consume(1, packet(bytes(0), Arrays.copyOf(PAT, 6)));
        // Seek discards the 6 buffered bytes, so the continuation has nothing to join.
        reader.seek();
        reader.consume(0, packet(Arrays.copyOfRange(PAT, 6, 16)));
        assertEquals(0, sections.size());

        reader.consume(1, packet(bytes(0), PAT));
        assertArrayEquals(BODY, sections.get(0));
    }

    @Test
    public void pointerPastThePacketThrows() {
        // The packet has 13 bytes, so a pointer of 20 points past its 12 bytes of section data.
        assertThrows(IllegalArgumentException.class, () -> reader.consume(1, packet(bytes(20), BODY)));
    }
}
