/*
 * Drives a review session screen from one UiState flow. openSession seeds it from the repository,
 * building a queue from the media client when needed. Every user action (mark, undo, keep,
 * dismiss) writes through the repository and then reloads via loadPage and applyPage, which
 * rebuild cursor, batch window and permissions from the stored data. A batch counts as finished
 * when the cursor reaches a multiple of the batch size or the total; the marks made in it are then
 * reported as pending deletes and favorites. Applying those marks and handling the delete dialog's
 * answer go to DeleteRequestContinuation and UriAvailabilityContinuation, which reach this state
 * through the internal aliases below.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryViewModel(
    internal val repository: Database,
    internal val mediaStore: ApiClient,
) : ViewModel() {
    /**
     * Starts in LOADING with no session; the positional arguments follow UiState's constructor
     * order, which is the same order applyPage's copy uses.
     */
    private val _uiState =
        MutableStateFlow(
            UiState(
                LoadStatus.LOADING,
                null,
                emptyList(),
                null,
                0,
                0,
                0,
                0,
                0,
                emptyList(),
                emptyList(),
                false,
                false,
                false,
                false,
                false,
                null,
                false,
                false,
                SessionStats(0, 0, 0),
                null,
            ),
        )

    private var refreshing = false

    internal var loadedCount = 0

    val _state = _uiState.asStateFlow()

    internal var requestId = 0
    /**
     * Buffered, so sending does not suspend until the buffer fills; receiveAsFlow hands each event
     * to only one collector.
     */
    private val _eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = _eventChannel.receiveAsFlow()

    /**
     * Backs both the splitByAction and pendingItems aliases; onDeleteRequestResult reads it as a
     * list of strings, so anything stored here must be one.
     */
    private var cachedItems: Any = emptyList<Any>()

    /**
     * Passing the current batchResult keeps a shown result on screen, and applyPage then keeps
     * canContinue false.
     */
    suspend fun reloadCurrent(append: Boolean) {
        loadPage(append = append, request = _uiState.value.batchResult)
    }

    /**
     * Acts only when nothing is processing, a session exists, and some chosen kind has pending
     * items. Each flag is set only for a kind that is both chosen and non-empty: with favorites
     * chosen but none pending, and deletes chosen with 2 pending, only deletes apply.
     */
    fun onSelectionChanged(selection: ActionSelection) {
        val action = selection.includeFavorites
        val onlySynced = selection.includeDeletes
        val state = _uiState.value

        val currentState = state.session

        if (!state.isProcessing) {
            val onlyActions = state.pendingFavorites
            val onlySynced2 = state.pendingDeletes

            if (onlySynced && onlySynced2.isNotEmpty() || action && onlyActions.isNotEmpty()) {
                if (currentState != null) {
                    val applyFavorites = action && onlyActions.isNotEmpty()
                    val applyDeletes = onlySynced && onlySynced2.isNotEmpty()
                    viewModelScope.launch {
                        DeleteRequestContinuation(this@GalleryViewModel, applyFavorites, applyDeletes, currentState, onlyActions, onlySynced2)(this)
                    }
                }
            }
        }
    }

    private suspend fun loadPage(
        append: Boolean,
        request: BatchOperationResult?,
    ) {
        val sessionId = _uiState.value.session?.id ?: return

        // A session id that no longer loads puts the screen in ERROR and clears the deleting flag.
        val data = repository.loadSession(sessionId) ?: run {
            _uiState.update {
                it.copy(
                    status = LoadStatus.ERROR,
                    isDeleting = false,
                    errorMessage = "会话数据已丢失",
                )
            }
            return
        }

        applyPage(
            data = data,
            append = append,
            request = request,
        )
    }

    private suspend fun applyPage(
        data: SessionData,
        append: Boolean,
        request: BatchOperationResult?,
    ) {
        val loadedPage =
            run {
                val session = data.session
                // This is the batch boundary test. With batchSize 20, batchStart 20 and position
                // 40, 40 > 20 and 40 % 20 == 0, so it holds. coerceIn keeps the divisor between 1
                // and 500, so it is never zero.
                if ((session.state == SessionState.ACTIVE) &&
                    session.position > session.batchStart &&
                    (
                                (session.position % session.batchSize.coerceIn(1, 500) == 0) ||
                                        session.position >= session.totalCount
                            )
                ) {
                    // Nothing was marked in the finished batch, so fetch a fresh copy of the session.
                    val split = splitByAction(data)
                    if (split.first.isEmpty() && split.second.isEmpty()) {
                        // If selectPage gives null, the data already loaded is used.
                        repository.selectPage(session.id) ?: data
                    } else {
                        data
                    }
                } else {
                    data
                }
            }

        val session = loadedPage.session
        val (deletes, favorites) = splitByAction(loadedPage)

        // The cursor sits on a batch boundary (or at the end) of a still active session.
        val thinkingOffset =
            (session.state == SessionState.ACTIVE && session.position > session.batchStart && (session.position % session.batchSize.coerceIn(1, 500) == 0 || session.position >= session.totalCount))

        val currentItem =
            run {
                // At a boundary the cursor is already past the batch, so the previous item is
                // shown instead: position 40 gives list index 39, and getOrNull yields null if
                // that index is missing.
                val effectiveGotOffset = if (thinkingOffset) maxOf(session.position - 1, 0) else session.position
                if (session.state == SessionState.COMPLETED) null else loadedPage.items.getOrNull(effectiveGotOffset)
            }

        // This is the size of the current batch. With totalCount 45, batchStart 40 and batchSize
        // 20 it is min(20, 5) = 5; it is 0 when the session is empty or batchStart is past the
        // end.
        val limit = if (session.totalCount > 0 && session.batchStart < session.totalCount) minOf(session.batchSize.coerceIn(1, 500), session.totalCount - session.batchStart) else 0
        val status =
            when {
                // COMPLETED is checked before emptiness, so a finished session never reports
                // EMPTY.
                session.state == SessionState.COMPLETED -> LoadStatus.COMPLETED
                loadedPage.items
                    .isEmpty() -> LoadStatus.EMPTY
                else -> LoadStatus.READY
            }
        // Moving forward needs a READY state, a cursor not on a boundary, and no batch result on
        // screen.
        val canContinue =
            (status == LoadStatus.READY) &&
                    !thinkingOffset &&
                    request == null
        // Undo is blocked in read-only sessions and on the first item of a batch.
        val canGoBack =
            (status == LoadStatus.READY) && !session.readOnly && (session.position > session.batchStart)
        val hasPendingActions = deletes.isNotEmpty() || favorites.isNotEmpty()

        // At a boundary the whole batch is visible. Otherwise the count is the items reached so
        // far plus the current one, capped by limit (at least 1): batchStart 40, position 42 and
        // limit 5 give min(3, 5) = 3.
        val visibleCount =
            if (thinkingOffset && limit > 0) {
                limit
            } else {
                minOf(maxOf(session.position - session.batchStart, 0) + 1, if (limit >= 1) limit else 1)
            }

        val current = _uiState.value
        // The flag combining boundary, pending marks and append is true only when a forward reload
        // lands on a finished batch that has marks; undo reloads with append false, so it never
        // sets it.
        val next =
            current.copy(
                status,
                session,
                loadedPage.items,
                currentItem,
                session.totalCount,
                session.position,
                session.batchStart,
                limit,
                visibleCount,
                deletes,
                favorites,
                thinkingOffset,
                canContinue,
                canGoBack,
                thinkingOffset && hasPendingActions && append,
                false,
                request,
                false,
                false,
                loadedPage.stats,
                null,
            )

        _uiState.value = next
    }

    /**
     * Only items in the range from batchStart up to but not including position, i.e. those already
     * passed in this batch, are split; other actions such as KEEP fall into neither list.
     */
    fun splitByAction(data: SessionData): Pair<List<SessionItem>, List<SessionItem>> {
        val inBatch = data.items.filter { it.index >= data.session.batchStart && it.index < data.session.position }
        val deletes = inBatch.filter { it.action == ItemAction.DELETE }
        val favorites = inBatch.filter { it.action == ItemAction.FAVORITE }
        return Pair(deletes, favorites)
    }

    // The names DeleteRequestContinuation and UriAvailabilityContinuation use for the members above.
    internal val uiState get() = _uiState
    internal val eventChannel get() = _eventChannel
    /**
     * splitByAction and pendingItems both delegate to cachedItems, so writing one changes the
     * other; likewise processedCount aliases loadedCount, and pendingCount aliases requestId.
     */
    internal var splitByAction by this::cachedItems
    internal var pendingItems by this::cachedItems
    internal var processedCount by this::loadedCount
    internal var pendingCount by this::requestId
    internal val uriChecker get() = mediaStore

    /**
     * This overload only reloads the page with the given flags.
     */
    internal suspend fun onSelectionChanged(append: Boolean, request: BatchOperationResult?) = loadPage(append, request)

    /**
     * Calls loadPage through CoroutineBuilders.withContext, with an empty added context and the
     * caller's continuation, and returns what that call returns.
     */
    internal fun finish(append: Boolean, request: BatchOperationResult?, cont: Continuation<Any?>): Any? =
        CoroutineBuilders.withContext(EmptyCoroutineContext, { loadPage(append, request) }, cont)

    /**
     * Opens the newest active session, or (always when [reset]) makes a new queue of at most the settings' batch size
     * from the media library in the settings' order.
     */
    fun openSession(reset: Boolean) {
        viewModelScope.launch {
            val current = repository.currentSessionId()
            if (reset && current != null) repository.complete(current)
            // takeUnless yields null on reset, which forces a new queue even when a session was
            // open; the media query runs on the IO dispatcher.
            val id = current.takeUnless { reset } ?: repository.settings().let {
                val queue = withContext(Dispatchers.IO) { mediaStore.query(it.displayOrder) }.take(it.batchSize.coerceIn(1, 500))
                repository.createSession(queue, it.batchSize)
            }
            // If the new id fails to load, the coroutine ends and the state stays unchanged.
            applyPage(repository.loadSession(id) ?: return@launch, false, null)
        }
    }

    /** Marks the current item and moves on; at the batch's end with marks the batch dialog shows. */
    fun mark(action: ItemAction) {
        val state = _uiState.value
        val item = state.currentItem ?: return
        // canContinue is true only with READY, which applyPage sets together with a non-null
        // session, so the session!! below holds.
        if (!state.canContinue || state.isProcessing) return
        viewModelScope.launch {
            repository.mark(state.session!!.id, item.index, action)
            // Reloading with append true lets a mark that ends a batch with marks raise the batch
            // dialog.
            reloadCurrent(true)
        }
    }

    /** Takes back the batch's last mark. */
    fun undo() {
        val state = _uiState.value
        if (!state.canGoBack || state.isProcessing) return
        viewModelScope.launch {
            // Clears the mark just before the cursor; canGoBack guarantees position > batchStart,
            // so this stays inside the batch.
            repository.undo(state.session!!.id, state.position - 1)
            reloadCurrent(false)
        }
    }

    /** Drops the marks of the items (the batch's marks, or its failed deletes) and goes on. */
    private fun keep(items: List<SessionItem>) {
        val session = _uiState.value.session ?: return
        viewModelScope.launch {
            // Rewrites every given index to KEEP on the IO dispatcher; the reload that follows
            // passes a null request, which clears any batch result.
            withContext(Dispatchers.IO) { repository.setDecision(items.map { it.index }, session.id, ItemAction.KEEP) }
            loadPage(true, null)
        }
    }

    fun discardBatch() = _uiState.value.let { keep(it.pendingDeletes + it.pendingFavorites) }

    fun skipFailedDeletes() = keep(_uiState.value.pendingDeletes)

    /**
     * Leaves the batch result: [proceed] goes on (the batch dialog when marks are left, the next queue once the session
     * is completed), else back to the batch.
     */
    fun dismissResult(proceed: Boolean) {
        // Going on from a completed session opens the newest active session, or a new queue if
        // there is none.
        if (proceed && _uiState.value.status == LoadStatus.COMPLETED) return openSession(false)
        // Otherwise the reload uses proceed as append, and its null request clears the shown
        // result.
        viewModelScope.launch { loadPage(proceed, null) }
    }

    fun showDialog(dialog: Boolean, options: Boolean) = _uiState.update { it.copy(showDeleteDialog = dialog, showDeleteOptions = options) }

    /** The system delete dialog's answer (RESULT_OK or not) to the request of the last PendingIntentAction. */
    fun onDeleteRequestResult(granted: Boolean) {
        val state = _uiState.value
        val session = state.session ?: return
        // Answers are ignored unless the state is waiting for confirmation.
        if (!state.isAwaitingConfirmation) return
        @Suppress("UNCHECKED_CAST")
        val check = UriAvailabilityContinuation(this, cachedItems as List<String>, granted, session, state, null)
        viewModelScope.launch(block = check as suspend CoroutineScope.() -> Unit)
    }
}
