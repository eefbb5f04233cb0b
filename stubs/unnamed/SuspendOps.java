// Stand-in for the suspend function whose frame is SuspendContinuation: it hands the source's pending items to the result one at a time, yielding between them, and returns how many it handed on.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendOps {
    private SuspendOps() {
    }

    /** A frame with the sign bit set in flags resumes where it stopped; the other arguments are then unused. */
    public static Object process(OwnerRef owner, StateRef state, SourceRef source, ResultRef result, Continuation completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.flags &= Integer.MAX_VALUE;
            ResultUtils.throwOnFailure(frame.value);
            frame.result.items.add(frame.pending.get(frame.index++));
            frame.count++;
        } else {
            frame = new SuspendContinuation(completion);
            frame.owner = owner;
            frame.state = state;
            frame.source = source;
            frame.result = result;
            frame.pending = source.items;
        }
        while (frame.index < frame.pending.size()) {
            frame.flags = 1;
            if (kotlinx.coroutines.YieldKt.yield(frame) == CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED;
            }
            frame.result.items.add(frame.pending.get(frame.index++));
            frame.count++;
        }
        return frame.count;
    }
}

/** Who asked for the items. */
final class OwnerRef {
}

final class StateRef {
}

final class SourceRef {
    final List items;

    SourceRef(List items) {
        this.items = items;
    }
}

final class ResultRef {
    final List items = new ArrayList();
}
