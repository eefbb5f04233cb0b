// Stand-in for the media player's parsable byte array: bytes with a read position and a limit (also as ByteCursor).
package unnamed;

import java.util.Arrays;

public class ParsableBytes {
    public byte[] data;
    public int position;
    private int limit;

    public ParsableBytes(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void setPosition(int p) {
        Guard.checkArgument(p >= 0 && p <= limit);
        this.position = p;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int remaining() {
        return bytesLeft();
    }

    public void readBytes(byte[] dst, int dstOffset, int length) {
        System.arraycopy(data, position, dst, dstOffset, length);
        position += length;
    }

    public void setLimit(int limit) {
        Guard.checkArgument(limit >= 0 && limit <= data.length);
        this.limit = limit;
    }

    public void skipBytes(int n) {
        setPosition(position + n);
    }

    /** Grows the array to at least min bytes, keeping the bytes already held. */
    public void ensureCapacity(int min) {
        if (min > data.length) {
            data = Arrays.copyOf(data, min);
        }
    }

    /** Makes room for n bytes (new ones when the array is too small), position 0, limit n. */
    public void reset(int n) {
        if (data.length < n) {
            data = new byte[n];
        }
        position = 0;
        limit = n;
    }
}

/** The same byte array under the sample queue's name, starting empty. */
class ByteCursor extends ParsableBytes {
    ByteCursor() {
        super(0);
    }
}
