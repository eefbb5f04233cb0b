// Stand-in for kotlin's SuspendLambda: a suspending lambda frame that a coroutine builder can start.
package unnamed

import kotlin.coroutines.Continuation

abstract class CoroutineLambda(@JvmField val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion) {
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
