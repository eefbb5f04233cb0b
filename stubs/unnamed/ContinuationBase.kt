// Stand-in for kotlin's BaseContinuationImpl: a continuation frame that runs invokeSuspend and resumes its completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** Runs the frame's body; a failure comes in as a FailureResult, suspension goes out as COROUTINE_SUSPENDED. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** Runs this frame, then each enclosing frame, until one suspends or a foreign completion takes the outcome. */
    override fun resumeWith(result: Result<Any?>) {
        var frame = this
        var param: Any? = result.exceptionOrNull()?.let { FailureResult(it) } ?: result.getOrNull()
        while (true) {
            val done = frame.completion!!
            val outcome: Any? = try {
                frame.invokeSuspend(param).also { if (it === CoroutineMarker.COROUTINE_SUSPENDED) return }
            } catch (e: Throwable) {
                FailureResult(e)
            }
            if (done is ContinuationBase) {
                frame = done
                param = outcome
            } else {
                done.resumeWith(if (outcome is FailureResult) Result.failure(outcome.exception) else Result.success(outcome))
                return
            }
        }
    }
}
