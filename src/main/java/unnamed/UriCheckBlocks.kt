package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The blocks UriAvailabilityContinuation runs on the io dispatcher (completion and kind are the merged lambdas' slots).

/** Whether the uri still resolves. */
internal class AvailabilityCheckBlock(
    private val checker: ApiClient,
    private val uri: String,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = checker.check(uri)
}

/** After a granted delete: the batch is locked. */
internal class RequestBlock(
    kind: Int,
    private val database: Database,
    completion: Continuation<Any?>?,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = database.lockBatch(sessionId)
}

/** The items at the positions get the status. */
internal class StatusUpdateBlock(
    private val database: Database,
    private val positions: List<Int>,
    private val sessionId: String,
    private val status: ItemStatus,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = database.setDecision(positions, sessionId, status)
}
