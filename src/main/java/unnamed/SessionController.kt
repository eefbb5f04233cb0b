/*
 * Keeps at most one `Session` open. It emits the new session to `dataSource` when one starts and a
 * `SessionHandle` wrapping it when it ends. Focus events of type 4 and 5 on `ThreadMode.Main`
 * start or release the session in coroutines, while `onPause` and `onDestroy` close it without
 * suspending.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionController : BaseService(), StateChangeListener {

    lateinit var dataSource: DataSource

    var session: Session? = null

    fun closeSession() {
        val session = session
        if (session != null) {
            // Non-suspending `tryEmit` lets the lifecycle callbacks close the session. Its result
            // is ignored, so the session is cleared even if the emit was not taken.
            dataSource.tryEmit(SessionHandle(session))
            this.session = null
        }
    }

    suspend fun ensureSession() {
        if (session == null) {
            val session = Session()
            // Recorded before emit, so a pause or another start during the emit sees this session.
            this.session = session
            dataSource.emit(session)
        }
    }

    suspend fun releaseSession() {
        val session = session
        if (session != null) {
            // The session is cleared before the suspending emit, so a second release arriving
            // meanwhile finds null and emits nothing.
            this.session = null
            dataSource.emit(SessionHandle(session))
        }
    }

    override fun onStateChanged(event: FocusEvent, pass: ThreadMode, size: Long) {
        // Events on any other pass, and event types other than 4 and 5, are ignored.
        if (pass == ThreadMode.Main) {
            when (event.type) {
                4 -> coroutineScope.launch { ensureSession() }
                5 -> coroutineScope.launch { releaseSession() }
            }
        }
    }

    override fun onPause() {
        closeSession()
    }

    override fun onDestroy() {
        closeSession()
    }
}
