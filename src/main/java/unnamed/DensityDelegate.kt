/*
 * Wraps a `MeasureNode` as a `Density`, forwarding almost every unit conversion to it. It also
 * acts as a `Continuation` that removes itself from the node's handler list before passing its
 * result on to `resultHolder`. `setModeAndAwait` suspends after storing a mode and its
 * continuation in `pendingContinuation`. `awaitWithTimeout` runs a block while a timer on the
 * node's scope waits, and if the timer fires it fails whichever continuation is pending with
 * `TimeoutCancellationException`. `calculateCenterOffset` packs two float offsets into one `Long`.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityDelegate(
    source: MeasureNode,
    value: CancellableContinuation<Any?>
) : Density, Continuation<Any?> {

    private val delegate = source
    private val resultHolder = value

    override fun getDensity(): Float {
        return delegate.getDensity()
    }

    override fun getFontScale(): Float {
        return delegate.getFontScale()
    }

    override fun toDpFromPx(px: Int): Float {
        return delegate.toDpFromPx(px)
    }

    override fun toDpLong(value: Long): Float {
        return delegate.toDpLong(value)
    }

    override fun roundDpToPx(dp: Float): Int {
        return delegate.roundDpToPx(dp)
    }

    override fun dpToPxLong(value: Float): Long {
        return delegate.dpToPxLong(value)
    }

    override fun toSpFromDp(dp: Float): Long {
        return delegate.toSpFromDp(dp)
    }

    override fun toDpFromSp(sp: Long): Float {
        return delegate.toDpFromSp(sp)
    }

    override fun toDpSizeLong(size: Long): Long {
        return delegate.toDpSizeLong(size)
    }

    override fun toPxLong(size: Long): Long {
        return delegate.toPxLong(size)
    }

    /**
     * Computed here rather than forwarded: at density 2.0, 10 dp gives 20 px.
     */
    override fun dpToPx(dp: Float): Float {
        return delegate.getDensity() * dp
    }

    /**
     * This is the inverse of `dpToPx`: 30 px at density 3.0 gives 10 dp.
     */
    override fun pxToDp(px: Float): Float {
        return px / delegate.getDensity()
    }

    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * Set by `setModeAndAwait`, and cleared by the timeout paths before they fail it, so the same
     * continuation is never failed twice by them.
     */
    var pendingContinuation: CancellableContinuation<Any?>? = null
    var mode: ThreadMode = ThreadMode.Main

    // Half of the amount by which the minimum target size exceeds the node size, per axis
    fun calculateCenterOffset(): Long {
        val q = delegate
        val minimumSize = q.toPxLong(NodeUtils.getNodeCoordinator(q).windowMetrics.minimumTargetSize())
        val size = q.size
        // The high 32 bits of `minimumSize` hold float bits, read with `intBitsToFloat`, while the
        // node size halves are read as plain ints. With a minimum width of 48 and a width of 40,
        // `right` is (48 - 40) / 2 = 4. With a width of 60 it is clamped to 0.
        val right = Math.max(
            0f,
            java.lang.Float.intBitsToFloat((minimumSize shr 32).toInt()) - (size shr 32).toInt()
        ) / 2f
        val bottom = Math.max(
            0f,
            java.lang.Float.intBitsToFloat((minimumSize and 0xFFFFFFFFL).toInt()) - (size and 0xFFFFFFFFL).toInt()
        ) / 2f
        // The result is packed like `minimumSize`: `right` goes in the high 32 bits and `bottom`
        // in the low 32 bits, each as raw float bits.
        return (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL) or
                (java.lang.Float.floatToRawIntBits(right).toLong() shl 32)
    }

    fun getWindowInfo(): WindowMetrics {
        val q = delegate
        val layoutNodeCoordinator = NodeUtils.getNodeCoordinator(q)
        return layoutNodeCoordinator.windowMetrics
    }

    override fun resumeWith(result: Result<Any?>) {
        val q = delegate
        // The handler is removed under the node's `handlersLock` before `resultHolder` is resumed,
        // so by the time the result arrives this delegate is no longer listed.
        synchronized(q.handlersLock) {
            q.handlers.remove(this)
        }
        resultHolder.resumeWith(result)
    }

    suspend fun <T> awaitWithTimeout(
        timeMillis: Long,
        block: suspend DensityDelegate.() -> T
    ): T {
        // A non-positive timeout fails the pending continuation at once; the timer still starts,
        // but its delay returns immediately. A continuation is forgotten once failed, so none is resumed twice.
        if (timeMillis <= 0L) {
            pendingContinuation.also { pendingContinuation = null }?.resumeWith(Result.failure(TimeoutCancellationException(timeMillis)))
        }
        // The timer runs in the node's scope, not in the caller's. The `finally` cancels it
        // whether `block` returns or throws, so a block that ends before `timeMillis` is never
        // failed.
        return delegate.coroutineScope.launch {
            delay(timeMillis)
            pendingContinuation.also { pendingContinuation = null }?.resumeWith(Result.failure(TimeoutCancellationException(timeMillis)))
        }.let { worker ->
            try {
                // If `block` is still suspended in `setModeAndAwait` when the delay ends, the
                // stored continuation is failed, and the `TimeoutCancellationException` comes out
                // of `block`.
                block(this)
            } finally {
                worker.cancel(CancelMode.INSTANCE)
            }
        }
    }

    suspend fun <T> awaitWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend DensityDelegate.() -> T
    ): T? {
        try {
            // Only `TimeoutCancellationException` is turned into null; any other exception from
            // `block` still propagates.
            return awaitWithTimeout(timeMillis, block)
        } catch (e: TimeoutCancellationException) {
            return null
        }
    }

    suspend fun setModeAndAwait(
        pass: ThreadMode
    ): Any? = suspendCancellableCoroutine { continuation ->
        mode = pass
        // A newer call overwrites any continuation stored earlier, so only the latest one can be
        // failed by a timeout.
        pendingContinuation = continuation
    }
}
