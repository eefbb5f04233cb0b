// Stand-in for the owner of SuspendContinuation2's suspend function: it takes the owner's lock (waiting while another holds it), counts the call and releases the lock.
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SuspendOwner {
    public final Mutex mutex = MutexKt.Mutex(false);
    public int calls;

    /** Returns the number of calls so far; flag is kept in the frame. A frame with the sign bit in label resumes. */
    public Object invokeSuspendLocked(boolean flag, ContinuationBase completion) {
        SuspendContinuation2 frame;
        if (completion instanceof SuspendContinuation2 && (((SuspendContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation2) completion;
            frame.label &= Integer.MAX_VALUE;
            ResultUtils.throwOnFailure(frame.result);
        } else {
            frame = new SuspendContinuation2(this, completion);
            frame.resumed = flag;
            frame.label = 1;
            if (mutex.lock(null, frame) == CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED;
            }
        }
        calls++;
        mutex.unlock(null);
        return calls;
    }
}
