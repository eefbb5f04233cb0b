/*
 * Rebuilds length-prefixed sections from a stream of payload chunks and hands each complete
 * section to the sink. A chunk with flag bit 0 set begins with a pointer byte that says where the
 * next section starts. After start or seek, the reader drops everything until such a chunk
 * arrives. It gathers each section's 3-byte header into buffer first, then the body. A failed CRC,
 * or 255 where a header should begin, puts the reader back into that resync state.
 */
package unnamed;

public final class PacketReader
	implements PayloadReader
{

	public final SectionConsumer sink;

	public final ParsableBytes buffer;

	public boolean    needsSync;

	public boolean    hasCrc;

	public int        bytesRead;

	public int        packetLength;

	public
	PacketReader(SectionConsumer sink)
	{
		this.sink   = sink;
		this.buffer = new ParsableBytes(32);
	}

	@Override
	public final void
	seek()
	{
		this.needsSync  = true;
	}

	@Override
	public final void
	consume(int flags, ParsableBytes data)
	{
		final boolean isNewData = (flags & 1) != 0;
		// The pointer byte is read whenever bit 0 is set. When the reader is already in sync, the
		// pointer is not used for a jump and reading just continues after it.
		final   int   offset    = isNewData ? data.readUnsignedByte() + data.position : -1;

		if (needsSync) {
			if (!isNewData) return;
			needsSync = false;
			data.setPosition(offset);
			bytesRead = 0;
		}

		while (data.bytesLeft() > 0) {
			final int     b  = bytesRead;
			final ParsableBytes fw = buffer;

			if (b < 3) {
				if (bytesRead == 0) {
					final int magic = data.readUnsignedByte();
					// Steps back so the byte just peeked is still copied as the first header byte.
					data.setPosition(data.position - 1);
					if (magic == 255) {
						needsSync = true;
						return;
					}
				}
				final int m = Math.min(data.bytesLeft(), 3-bytesRead);
				data.readBytes(fw.data, bytesRead, m);
				if ((bytesRead += m) == 3) {
					fw.setPosition(0);
					fw.setLimit(3);
					fw.skipBytes(1);
					final int flags_ = fw.readUnsignedByte();
					final int packetLength_ = fw.readUnsignedByte();
					hasCrc = (flags_ & 128) != 0;
					// Example: header bytes x, 0xB0, 0x0D give hasCrc true and packetLength (0 <<
					// 8 | 13) + 3 = 16, a count that includes the 3 header bytes.
					packetLength = ((flags_ & 15) << 8 | packetLength_) + 3;
					final int capacity = fw.data.length;
					// Grows to at least packetLength, or to double the capacity if that is larger,
					// capped at 4098, which is 0xFFF + 3. For example, capacity 32 and length 40
					// give 64.
					if (capacity < packetLength)
						fw.ensureCapacity(Math.min(4098, Math.max(packetLength, capacity*2)));
				}
			} else {
				final int  m  = Math.min(data.bytesLeft(), packetLength - bytesRead);
				data.readBytes(fw.data, bytesRead, m);
				bytesRead += m;
				if (bytesRead == packetLength) {
					if (hasCrc) {
						if (Checksums.crc32(0, packetLength, -1, fw.data) != 0) {
							needsSync = true;
							return;
						}
						// A whole packet with a valid CRC checks to 0. Its 4 trailing CRC bytes
						// are cut off before the sink sees the data.
						fw.setLimit(packetLength-4);
					} else {
						fw.setLimit(packetLength);
					}
					fw.setPosition(0);
					sink.consume(fw);
					bytesRead = 0;
				}
			}
		}
	}

	@Override
	public final void
	start(
		TimestampSync           tsp,
		OutputFactory             put,
		TrackIdSource reid)
	{
		sink.init(tsp, put, reid);
		needsSync = true;
	}

}
