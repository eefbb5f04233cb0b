// Stand-in for the actor that takes a node's requests one at a time: perform suspends until the request is received.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ActionActor {
    @JvmField val requests = Channel<ActionRequest>()

    /** Sends request, resuming cont once it is received; returns Unit, or COROUTINE_SUSPENDED while waiting. */
    fun perform(request: ActionRequest, cont: Continuation<Any?>): Any? =
        (suspend { requests.send(request) }).startCoroutineUninterceptedOrReturn(cont)
}
