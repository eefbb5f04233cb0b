/*
 * Makes an asynchronous Handler for a Looper by calling Handler.createAsync through reflection,
 * and tries once, when the object loads, to wrap one for the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @JvmField
    val initialState: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        val async = method.invoke(null, looper) as Handler
        return async
    }

    /* Null when the main-thread handler could not be created. */
    private val mainHandler: MainHandlerContext? = run {
        // Any Throwable from the reflective call becomes a failure value and then null, so loading
        // this object does not throw.
        val outcome: Any = try {
            MainHandlerContext(createAsyncHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            ResultUtils.createFailure(e)
        }
        (if (outcome is FailureResult) null else outcome) as MainHandlerContext?
    }
}
