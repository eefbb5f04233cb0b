/*
 * Runs a delete flow for a list of uris as a resumable state machine in invokeSuspend. It marks
 * the view model's UI state as deleting, then checks each uri's availability on the io dispatcher,
 * one uri at a time. It sorts the uris into ok ones and failures with a reason. When confirmed, it
 * runs a request block for the request id. When any uri is ok, it marks the matching gallery items
 * as DELETED. It then resets the view model's counters and passes a summary to finish. The fields
 * hold the locals that must outlive a suspension, and label records the step to resume at.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UriAvailabilityContinuation(
    @JvmField val owner: GalleryViewModel,
    @JvmField val requestedUris: List<String>,
    @JvmField val confirmed: Boolean,
    @JvmField val request: SyncRequest,
    @JvmField val state: UiState,
    completion: Continuation<Any?>?,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the view model while the checks run, then the OperationResult once they are done.
     */
    @JvmField var result: Any? = null
    @JvmField var availabilityMap: MutableMap<Any?, UriAvailability>? = null
    @JvmField var iterator: Iterator<*>? = null
    /**
     * Refers to the same map as availabilityMap; the result of a resumed check is stored into it.
     */
    @JvmField var pendingMap: MutableMap<Any?, UriAvailability>? = null
    @JvmField var currentUri: Any? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var label: Int = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return UriAvailabilityContinuation(owner, requestedUris, confirmed, request, state, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as UriAvailabilityContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = owner
        val database = viewModel.repository
        val r = label
        val unit = Unit
        val request = this.request
        val uris: Iterable<String> = requestedUris
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val resultValue: OperationResult
        // Resumes at the step saved in label.
        when (r) {
            0, 1 -> {
                val current: GalleryViewModel
                val map: MutableMap<Any?, UriAvailability>
                val idx: Int
                val cnt: Int
                val iter: Iterator<*>
                // On a resume after a check suspended, the saved locals are restored and the
                // awaited availability is stored for the uri being checked. The loop then goes on
                // with the next uri.
                if (r == 1) {
                    cnt = this.count
                    idx = this.index
                    val uri = this.currentUri
                    val pending = this.pendingMap!!
                    iter = this.iterator!!
                    map = this.availabilityMap!!
                    current = this.result as GalleryViewModel
                    ResultUtils.throwOnFailure(result)
                    pending[uri] = result as UriAvailability
                } else {
                    ResultUtils.throwOnFailure(result)
                    val uiState = viewModel.uiState
                    // The compare-and-set is retried, each time with a copy of the latest value,
                    // so a concurrent update to uiState is not lost.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, value.copy(isDeleting = true, isAwaitingConfirmation = false))) {
                            break
                        }
                    }
                    val capacity = MapSizing.capacityFor(CommonUtils.sizeOrDefault(uris, 10))
                    // The capacity comes from the uri count, with a floor of 16.
                    map = LinkedHashMap(if (capacity < 16) 16 else capacity)
                    iter = uris.iterator()
                    current = viewModel
                    cnt = 0
                    idx = 0
                }
                while (iter.hasNext()) {
                    val next = iter.next()
                    val uri = next as String
                    val checker = current.uriChecker
                    // Every local is saved before the call, because a suspension returns from this
                    // method and the next call resumes from these fields.
                    this.result = current
                    this.availabilityMap = map
                    this.iterator = iter
                    this.pendingMap = map
                    this.currentUri = next
                    this.index = idx
                    this.count = cnt
                    label = 1
                    // The checks run one after another, not concurrently, and each may suspend.
                    val availability = CoroutineBuilders.withContext(BackgroundDispatchers.io, AvailabilityCheckBlock(checker, uri, null, 8), this)
                    if (availability === suspended) {
                        return suspended
                    }
                    map[next] = availability as UriAvailability
                }
                // When the system's dialog was refused, every uri is reported as USER_CANCELLED
                // whatever its check returned, and the request call is skipped.
                if (!confirmed) {
                    val fav = ArrayList<UriFailure>(CommonUtils.sizeOrDefault(uris, 10))
                    for (uri in uris) {
                        fav += UriFailure(uri, UriFailureReason.USER_CANCELLED)
                    }
                    resultValue = OperationResult(emptySet(), fav)
                } else {
                    val ok = LinkedHashSet<String>()
                    val fav = ArrayList<UriFailure>()

                    for (uri in uris) {
                        // A uri with no entry counts as ACCESS_LOST. Ordinal 0 becomes
                        // MEDIA_STILL_PRESENT, 1 goes to ok, and 2 becomes ACCESS_LOST.
                        val availability = map[uri] ?: UriAvailability.ACCESS_LOST
                        when (availability.ordinal) {
                            0 -> fav += UriFailure(uri, UriFailureReason.MEDIA_STILL_PRESENT)
                            1 -> ok += uri
                            2 -> fav += UriFailure(uri, UriFailureReason.ACCESS_LOST)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    resultValue = OperationResult(ok, fav)
                }
                // The request block runs only after a confirmed dialog.
                if (confirmed) {
                    val requestId = request.requestId
                    this.result = resultValue
                    this.availabilityMap = null
                    this.iterator = null
                    this.pendingMap = null
                    this.currentUri = null
                    label = 2
                    val granted = CoroutineBuilders.withContext(BackgroundDispatchers.io, RequestBlock(1, database, null, requestId), this)
                    if (granted === suspended) {
                        return suspended
                    }
                }
            }
            // Resume after the request block: the saved result is restored and the flow goes on to
            // marking items.
            2 -> {
                resultValue = this.result as OperationResult
                ResultUtils.throwOnFailure(result)
            }
            // Resume after the status update: r == 3 skips the marking step and goes straight to
            // the summary.
            3 -> {
                resultValue = this.result as OperationResult
                ResultUtils.throwOnFailure(result)
            }
            // Resume after finish: the flow is complete.
            4 -> {
                ResultUtils.throwOnFailure(result)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (r != 3) {
            // Items are marked only when some uri is ok; a refused dialog leaves ok empty, so it
            // skips this step.
            if (resultValue.ok.isNotEmpty()) {
                // Marks the items of the available uris as deleted.
                val list = state.items
                val matching = ArrayList<GalleryItem>()
                for (item in list) {
                    if (resultValue.ok.contains(item.uri)) {
                        matching += item
                    }
                }
                // The ids of the items whose uri is in ok are passed to the status update.
                val blockStartIndex = ArrayList<Int>(CommonUtils.sizeOrDefault(matching, 10))
                for (item in matching) {
                    blockStartIndex += item.id
                }
                val requestId = request.requestId
                this.result = resultValue
                this.availabilityMap = null
                this.iterator = null
                this.pendingMap = null
                this.currentUri = null
                label = 3
                val deleted = CoroutineBuilders.withContext(BackgroundDispatchers.io, StatusUpdateBlock(database, blockStartIndex, requestId, ItemStatus.DELETED, null, 2), this)
                if (deleted === suspended) {
                    return suspended
                }
            }
        }
        // The counters are read into the summary before they are reset to zero below.
        val summary = OperationSummary(viewModel.processedCount, viewModel.pendingCount, resultValue.ok.size, resultValue.favoriteFailures, true, 32)
        viewModel.pendingItems = emptyList<Any>()
        viewModel.processedCount = 0
        viewModel.pendingCount = 0
        this.result = null
        this.availabilityMap = null
        this.iterator = null
        this.pendingMap = null
        this.currentUri = null
        label = 4
        // finish either completes directly, which returns Unit, or suspends, and the label 4
        // branch ends the flow on resume.
        if (viewModel.finish(false, summary, this) !== suspended) {
            return unit
        }
        return suspended
    }
}
