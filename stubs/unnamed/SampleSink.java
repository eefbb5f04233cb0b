// Stand-in for the media player's timestamp-ordered sample queue parts: the downstream consumer and a batch of same-time samples.
package unnamed;

import java.util.ArrayList;

/** Receives samples in time order. A pooled cursor is reused after the call: read or copy it during the call. */
public interface SampleSink {
    void consume(long timeUs, ByteCursor sample);
}

/** All samples that share one timestamp; batches order by time, earliest first. */
final class SampleBatch implements Comparable<SampleBatch> {
    public long timeUs;
    public final ArrayList samples = new ArrayList();

    @Override
    public int compareTo(SampleBatch other) {
        return Long.compare(timeUs, other.timeUs);
    }
}
