/*
 * Continuation frame for a suspending call: step() records the resume value, sets the sign bit of
 * flags, and re-enters SuspendOps.process with only this frame as a non-null argument.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends SuspendFrame {
    public Object value;
    public int flags;

    public OwnerRef owner;
    public StateRef state;
    public List pending;
    public int index;
    public SourceRef source;
    public ResultRef result;
    public int count;

    @Override
    public final Object step(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return SuspendOps.process(null, null, null, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
