// Stand-in for kotlin's SuspendLambda: a suspending lambda frame that a coroutine builder can start.
package unnamed

typealias TaskContinuation = kotlin.coroutines.Continuation<Any?>
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias BinaryFunction = ComposeFunction2

abstract class CoroutineLambda(@JvmField val arity: Int, completion: TaskContinuation?) : ContinuationBase(completion) {
    open fun create(completion: TaskContinuation, value: Any?): TaskContinuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
