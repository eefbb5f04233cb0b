/*
 * Runs one delete pass as a suspend lambda over the view model `ignoreCache`: it marks the UI as
 * deleting, can delete the `requests` entries from the repository in one IO call, and then either
 * reports the counts at once or asks `mediaStore` for a system delete request. A successful
 * request is stored on the view model and sent out as a `PendingIntentAction` event. If the
 * request can't be created, any repository deletion is undone, every item is reported as
 * `REQUEST_FAILED`, and an error message is shown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DeleteRequestContinuation(
    private val ignoreCache: GalleryViewModel,
    private val batched: Boolean,
    private val config: Boolean,
    private val items: SyncConfig,
    private val requests: List<Any>,
    private val splitByAction: List<SessionItem>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = ignoreCache
        val repository = store.repository
        val uiState = store.uiState

        // Closing both dialogs and clearing the old error before any work means a message left
        // from an earlier attempt never shows during this one.
        uiState.update {
            it.copy(
                showDeleteDialog = false,
                showDeleteOptions = false,
                isDeleting = true,
                errorMessage = null,
            )
        }

        var deletedCount = 0
        var failedCount = 0

        if (batched) {
            // The whole list is deleted in one call, so the result is all or nothing. With 5
            // requests, success gives deleted 5 and failed 0. A thrown exception gives deleted 0
            // and failed 5.
            val cacheResult = runCatching {
                val configId = items.id
                withContext(Dispatchers.IO) {
                    repository.deleteEntries(requests, configId)
                }
            }
            if (cacheResult.isSuccess) {
                deletedCount = requests.size
            }
            if (cacheResult.exceptionOrNull() != null) {
                failedCount = requests.size
            }
        }

        // When `config` is false, no system request is made, and the batched counts (or 0 and 0 if
        // `batched` was false) are reported directly.
        if (!config) {
            store.onSelectionChanged(
                false,
                BatchOperationResult(deletedCount, failedCount, 0, emptyList<Any>(), false, 0x20),
            )
            return
        }

        val requestResult = runCatching {
            store.mediaStore.createDeleteRequest(splitByAction.map { it.uri })
        }

        // The created system request is sent on as an event
        requestResult.onSuccess { intent ->
            store.splitByAction = splitByAction.map { it.uri }
            // `deletedCount` and `failedCount` are stored on the view model next to the uris.
            // `isDeleting` and `isAwaitingConfirmation` stay true, so the flow is left open for
            // whatever handles the sent intent.
            store.loadedCount = deletedCount
            store.requestId = failedCount
            uiState.update { it.copy(isDeleting = true, isAwaitingConfirmation = true) }
            store.eventChannel.send(PendingIntentAction(intent))
        }

        // On success `exceptionOrNull()` is null, so the method returns here and the failure path
        // below runs only when `createDeleteRequest` threw.
        val exception = requestResult.exceptionOrNull() ?: return
        val summary = BatchOperationResult(
            deletedCount,
            failedCount,
            0,
            splitByAction.map { SyncItemStatus(it.uri, SyncItemState.REQUEST_FAILED) },
            true,
            0,
        )
        // The repository is restored only if the batched step actually reported deletions; a
        // failed or skipped batch leaves nothing to restore.
        if (deletedCount > 0) {
            val configId = items.id
            withContext(Dispatchers.IO) {
                repository.restoreEntries(configId)
            }
        }
        store.onSelectionChanged(false, summary)

        // The exception's message is used when it has one; otherwise a fixed fallback text is
        // shown.
        uiState.update {
            it.copy(
                errorMessage = exception.message
                    ?: "\u65e0\u6cd5\u521b\u5efa\u7cfb\u7edf\u5220\u9664\u8bf7\u6c42"
            )
        }
    }
}
