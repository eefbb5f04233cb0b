// Stand-in for kotlin's ContinuationImpl under its shrunk name: a frame whose body is s.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class l20 extends ContinuationBase {
    protected l20(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
