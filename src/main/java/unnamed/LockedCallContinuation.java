/*
 * Holds a suspended invokeSuspendLocked call's progress, label and result, between suspensions;
 * invokeSuspend stores the resumed value and re-enters the owner with this same object.
 */
package unnamed;

public final class LockedCallContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public int label;
    public Object result;
    public boolean resumed;

    public LockedCallContinuation(SuspendOwner owner, ContinuationBase completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspendLocked(false, this);
    }
}
