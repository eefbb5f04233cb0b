// Stand-in for the media player's transport-stream reader parts: payload and section reader interfaces, the CRC-32/MPEG-2 helper.
package unnamed;

/** Reader of one stream's payload: start (the library's init), consume a packet's payload, seek. */
public interface PayloadReader {
    void seek();

    /** Bit 0 of flags marks a packet where a section starts; its first payload byte is the pointer field. */
    void consume(int flags, ParsableBytes data);

    void start(TimestampSync tsp, OutputFactory out, TrackIdSource ids);
}

/** Receiver of whole sections (table id first). The buffer is reused: read or copy it during the call. */
interface SectionConsumer {
    void init(TimestampSync tsp, OutputFactory out, TrackIdSource ids);

    void consume(ParsableBytes section);
}

/** The stream's timestamp adjuster; only passed on. */
interface TimestampSync {
}

/** The extractor output that makes track outputs; only passed on. */
interface OutputFactory {
}

/** The track-id generator; only passed on. */
interface TrackIdSource {
}

final class Checksums {
    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int c = i << 24;
            for (int k = 0; k < 8; k++) {
                c = (c & 0x80000000) != 0 ? (c << 1) ^ 0x04C11DB7 : c << 1;
            }
            TABLE[i] = c;
        }
    }

    private Checksums() {
    }

    /** CRC-32/MPEG-2 of data[start, end): polynomial 0x04C11DB7, MSB first, no reflection, no final XOR. */
    static int crc32(int start, int end, int initial, byte[] data) {
        int crc = initial;
        for (int i = start; i < end; i++) {
            crc = (crc << 8) ^ TABLE[((crc >>> 24) ^ (data[i] & 0xFF)) & 0xFF];
        }
        return crc;
    }
}
