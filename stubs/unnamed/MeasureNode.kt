// Stand-in for the UI library's suspending pointer-input node: its density, size and the handler coroutines it runs.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume

class MeasureNode(
    density: Density,
    /** Width and height in px, width in the high 32 bits. */
    @JvmField var size: Long,
) : BaseService(), Density by density {
    @JvmField val handlersLock = Any()
    @JvmField val handlers = ArrayList<DensityDelegate>()

    /** Runs block in a new handler registered with this node; the handler deregisters when block ends. */
    suspend fun <R> awaitPointerEventScope(block: suspend DensityDelegate.() -> R): R =
        suspendCancellableCoroutine { continuation ->
            @Suppress("UNCHECKED_CAST")
            val handler = DensityDelegate(this, continuation as CancellableContinuation<Any?>)
            synchronized(handlersLock) { handlers.add(handler) }
            block.createCoroutine(handler, handler).resume(Unit)
        }
}
