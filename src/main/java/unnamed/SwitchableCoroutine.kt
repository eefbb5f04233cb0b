/*
 * Wrap session start and release as suspend CoroutineScope lambdas; each call runs only when later
 * invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun ensureSessionBlock(sessionController: SessionController): suspend CoroutineScope.() -> Unit = {
    sessionController.ensureSession()
}

internal fun releaseSessionBlock(sessionController: SessionController): suspend CoroutineScope.() -> Unit = {
    sessionController.releaseSession()
}
