// Stand-in for kotlin's ContinuationImpl under the program's own name: a frame whose body is step.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendFrame extends ContinuationBase {
    protected SuspendFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object step(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return step(result);
    }
}
