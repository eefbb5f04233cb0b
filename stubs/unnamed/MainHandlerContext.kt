// Stand-in for kotlinx-coroutines-android's handler dispatcher: runs each block by posting it to the handler.
package unnamed

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal class MainHandlerContext(private val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
