// Stand-in for the owner of LockedCallContinuation's suspend function: it takes the owner's lock (waiting while another holds it), counts the call and releases the lock.
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SuspendOwner {
    public final Mutex mutex = MutexKt.Mutex(false);
    public int calls;

    /** Returns the number of calls so far; flag is kept in the frame. A frame with the sign bit in label resumes. */
    public Object invokeSuspendLocked(boolean flag, ContinuationBase completion) {
        LockedCallContinuation frame;
        if (completion instanceof LockedCallContinuation && (((LockedCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (LockedCallContinuation) completion;
            frame.label &= Integer.MAX_VALUE;
            ResultUtils.throwOnFailure(frame.result);
        } else {
            frame = new LockedCallContinuation(this, completion);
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
