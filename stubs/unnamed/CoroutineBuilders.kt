// Stand-in for kotlinx's withContext called with an explicit continuation: returns the block's result or COROUTINE_SUSPENDED.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object CoroutineBuilders {
    /** Runs [block] on [context]; a suspended call later resumes [cont] with the result. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, cont: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context) { block(this) } }).startCoroutineUninterceptedOrReturn(cont)
}
