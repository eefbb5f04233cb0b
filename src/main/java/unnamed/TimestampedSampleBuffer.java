/*
 * Buffers samples in a priority queue of batches keyed by timestamp and releases the earliest
 * batches to a downstream sink once more than maxSize batches are queued. Byte cursors and batch
 * headers are recycled through two free stacks. A sample with the same timestamp as the last batch
 * is appended to that batch instead of starting a new one. maxSize -1 means no limit until
 * setMaxSize is called, and 0 passes every sample straight through. Other constructors and methods
 * reuse the same fields with different types, for route matching, posting to a looper and
 * forwarding an int to a player, so each method casts them to the types it expects.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.PriorityQueue;

public final class TimestampedSampleBuffer {
    public Object downstream;
    public Object freeBuffers;
    public Object freeHeaders;
    public Object queue;
    public Object lastHeader;
    /**
     * -1 disables draining in offer; setMaxSize accepts only values of 0 or more.
     */
    public int maxSize;

    public TimestampedSampleBuffer(SampleSink sink) {
        this.downstream = sink;
        this.freeBuffers = new ArrayDeque();
        this.freeHeaders = new ArrayDeque();
        this.queue = new PriorityQueue();
        this.maxSize = -1;
    }

    public void offer(long j, ByteCursor sample) {
        ArrayDeque _headers = (ArrayDeque) this.freeHeaders;
        PriorityQueue _queue  = (PriorityQueue) this.queue;

        // -9223372036854775807L marks an unset timestamp; such samples pass straight through
        if (j != -9223372036854775807L && maxSize != 0) {
            // When the queue is full and this sample is older than the earliest queued batch, it
            // goes downstream at once, because queuing it would only make it the first batch
            // drained.
            if (maxSize != -1 && _queue.size() >= maxSize && j < ((SampleBatch) _queue.peek()).timeUs) {
                ((SampleSink) this.downstream).consume(j, sample);
                return;
            }
            ArrayDeque _buffers = (ArrayDeque) this.freeBuffers;
            // The caller's bytes are copied into a recycled or new cursor, starting at the
            // caller's current position, so the caller's buffer is not retained.
            ByteCursor copy = _buffers.isEmpty() ? new ByteCursor() : (ByteCursor) _buffers.pop();
            copy.reset(sample.remaining());
            byte[] source = sample.data;
            int offset = sample.position;
            byte[] target = copy.data;
            int length = copy.remaining();
            System.arraycopy(source, offset, target, 0, length);
            SampleBatch last = (SampleBatch) this.lastHeader;
            // Only the most recent batch is checked. For example, timestamps 10, 20, 10 produce
            // two separate batches for 10.
            if (last != null && j == last.timeUs) {
                last.samples.add(copy);
                return;
            }
            SampleBatch batch = _headers.isEmpty() ? new SampleBatch() : (SampleBatch) _headers.pop();
            ArrayList arrayList = batch.samples;
            int _maxSize;
            Guard.checkArgument(j != -9223372036854775807L);
            // A recycled header must already have had its sample list cleared by drain.
            Guard.checkState(arrayList.isEmpty());
            batch.timeUs = j;
            arrayList.add(copy);
            _queue.add(batch);
            lastHeader = batch;
            _maxSize = maxSize;
            // For example, with limit 2 and batches 10, 20 and 30 queued, drain sends every sample
            // at 10 downstream.
            if (_maxSize != -1) {
                drain(_maxSize);
            }
        } else {
            ((SampleSink) this.downstream).consume(j, sample);
        }

    }

    public void drain(int limit) {
        PriorityQueue _queue = (PriorityQueue) this.queue;
        // Each pass takes the head of the priority queue, sends its samples downstream in
        // insertion order, and returns their cursors to the free stack.
        while (_queue.size() > limit) {
            SampleBatch poll = (SampleBatch) _queue.poll();
            String str = Platform.info;
            int index = 0;
            ArrayList arrayList;
            while (true) {
                arrayList = poll.samples;
                if (index >= arrayList.size()) {
                    break;
                }
                ((SampleSink) this.downstream).consume(poll.timeUs, (ByteCursor) arrayList.get(index));
                ((ArrayDeque) this.freeBuffers).push((ByteCursor) arrayList.get(index));
                index++;
            }
            arrayList.clear();
            // lastHeader is cleared when its batch drains, so a later sample with that timestamp
            // opens a new batch rather than appending to a recycled header.
            SampleBatch last = (SampleBatch) this.lastHeader;
            if (last != null && last.timeUs == poll.timeUs) {
                this.lastHeader = null;
            }
            ((ArrayDeque) this.freeHeaders).push(poll);
        }
    }

    public RouteMatch matchRoute(String str) {
        NullChecks.checkParameter(str, "route");
        // In this use, lastHeader holds a lazy route pattern, freeHeaders the argument map and
        // downstream the route node. The method returns null when there is no pattern or the
        // arguments do not match.
        LazyRef lazy = (LazyRef) this.lastHeader;
        if (lazy != null) {
            RoutePattern pattern = (RoutePattern) lazy.getValue();
            if (pattern != null) {
                // The route is prefixed with a fixed android-app uri so that the pattern's uri
                // matching applies to a plain route string.
                String uriString = "android-app://androidx.navigation/" + str;
                NullChecks.checkParameter(uriString, "uriString");
                Uri uri = Uri.parse(uriString);
                NullChecks.checkValue(uri, "parse(...)");
                Bundle bundle = pattern.matchArguments(uri, (LinkedHashMap) this.freeHeaders);
                if (bundle != null) {
                    int hashCode = pattern.matchScore(uri);
                    return new RouteMatch((RouteNode) this.downstream, bundle, pattern.id, hashCode, false);
                }
            }
        }
        return null;
    }

    public void post(Runnable runnable) {
        LooperHandler looperHandler = (LooperHandler) this.downstream;
        // If the looper thread has ended, the runnable is dropped without being posted.
        if (!looperHandler.handler.getLooper().getThread().isAlive()) {
            return;
        }
        looperHandler.post(runnable);
    }

    public void setMaxSize(int size) {
        // A negative size fails the state check. drain runs immediately so the queue shrinks to
        // the new limit, and a size of 0 flushes everything.
        Guard.checkState(size >= 0);
        this.maxSize = size;
        drain(size);
    }

    public void setValue(Object obj) {
        Object previous = this.queue;
        this.queue = obj;
        // Nothing is sent when the value is unchanged; previous must be non-null, and both values
        // must be Integers.
        if (!previous.equals(obj)) {
            PlayerHandle handle = (PlayerHandle) this.freeHeaders;
            PlayerImpl player = handle.impl;
            ((Integer) previous).getClass();
            int intValue = (Integer) obj;
            player.ensureThread();
            player.internal.messenger.obtain(40, intValue, 0).send();
            player.listeners.sendEvent(21, new IntEventDispatch(intValue, 2));
        }
    }

    public TimestampedSampleBuffer() {
        // This form sizes each array at 32 slots and starts with two fresh value vectors.
        this.downstream = new SlotEntry[32];
        this.freeBuffers = new float[32];
        this.freeHeaders = new byte[32];
        ValueVector vector = Defaults.vector;
        this.queue = new ValueVector();
        this.lastHeader = new ValueVector();
    }

    public TimestampedSampleBuffer(int unused) {}
}
