/*
 * Coroutine lambda that asks actor to perform one ActionRequest for node and waits for it.
 * caseIndex picks the request's second argument: 1 for case 0 and 3 for any other case. invoke
 * creates a fresh instance with the same actor, node and case and starts it. invokeSuspend sets
 * label to 1 before perform, so a resume after suspension only rethrows a failure and returns
 * Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendActionContinuation(
    @JvmField val actor: ActionActor,
    @JvmField val node: ActionNode,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (caseIndex) {
            0 -> {
                SuspendActionContinuation(actor, node, completion, 0)
            }
            else -> {
                SuspendActionContinuation(actor, node, completion, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be the caller's Continuation and p1 a CoroutineScope, or the casts throw.
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as SuspendActionContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val request = ActionRequest(node, 1)
                        label = 1
                        if (actor.perform(request, this) == CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val request = ActionRequest(node, 3)
                        label = 1
                        if (actor.perform(request, this) == CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

}
