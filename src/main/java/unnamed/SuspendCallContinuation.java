package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends SuspendFrame {
    public vl1 owner;
    public i92 firstArg;
    public f92 secondArg;
    public kg2 thirdArg;
    public i92 fourthArg;
    public Object result;
    public int stateBits;

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object step(Object obj) {
        // The value given to step is saved in result before vl1.d is entered again with this
        // continuation as its last argument.
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return vl1.d(null, null, null, null, null, 0L, this);
    }
}
