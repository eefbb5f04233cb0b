// Stand-in for the class whose suspend function d has SuspendCallContinuation as its frame: d waits the given time, then returns its first argument.
package unnamed;

import kotlin.coroutines.Continuation;

public final class vl1 {
    /** A frame with the sign bit set in stateBits resumes where it stopped; the other arguments are then unused. */
    public static Object d(vl1 owner, i92 first, f92 second, kg2 third, i92 fourth, long timeMillis, Continuation completion) {
        SuspendCallContinuation frame;
        if (completion instanceof SuspendCallContinuation && (((SuspendCallContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallContinuation) completion;
            frame.stateBits &= Integer.MAX_VALUE;
            ResultUtils.throwOnFailure(frame.result);
        } else {
            frame = new SuspendCallContinuation((Continuation) completion);
            frame.owner = owner;
            frame.firstArg = first;
            frame.secondArg = second;
            frame.thirdArg = third;
            frame.fourthArg = fourth;
            frame.stateBits = 1;
            if (kotlinx.coroutines.DelayKt.delay(timeMillis, frame) == CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED;
            }
        }
        return frame.firstArg;
    }
}

final class i92 {
}

final class f92 {
}

final class kg2 {
}
