/*
 * Runs one of two suspendable clipboard-copy bodies as a two-argument coroutine lambda, with
 * caseIndex choosing the body. invoke builds a fresh instance through create, with the same
 * source, flag and caseIndex, and starts it with Unit. invokeSuspend then continues from the step
 * saved in label. Case 0 passes flag to the copier of a ClipboardCopySource and waits for it. Any
 * other case takes the selected text of a ClipboardCopyOwner, collapses the selection when flag is
 * set, and writes the text to the platform clipboard manager.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClipboardCopyContinuation(
    @JvmField val source: Any,
    @JvmField val flag: Boolean,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // The case picks the type that source is cast to, so a source of the wrong type fails here
        // with a ClassCastException instead of inside invokeSuspend.
        return when (caseIndex) {
            0 -> {
                ClipboardCopyContinuation(source as ClipboardCopySource, flag, completion, 0)
            }
            else -> {
                ClipboardCopyContinuation(source as ClipboardCopyOwner, flag, completion, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the coroutine scope and p2 the caller's continuation. A new instance is made for
        // each call, so its label starts at 0 and each run keeps its own state.
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as ClipboardCopyContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // label 0 is the first entry. label 1 is the resume after copy suspended, where
                // result holds copy's outcome and any failure is rethrown.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val owner = source as ClipboardCopySource
                        val copier = owner.copier
                        // label is set before the call so that a later resume of this object takes
                        // the 1 branch instead of copying again.
                        label = 1
                        if (copier.copy(flag, this) == CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val self = source as ClipboardCopyOwner
                val outcome: Any = Unit
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // When the selection is collapsed there is nothing to copy, so payload is
                        // null and the clipboard is left as it was.
                        val payload: ClipboardContent? =
                            if (TextRangeUtils.isCollapsed(self.currentValue().selection)) {
                                null
                            } else {
                                // The text is read before the selection is changed below, so it
                                // still holds what was selected when flag is set.
                                var clip: ClipboardContent = TextValueUtils.getSelectedText(self.currentValue())
                                if (flag) {
                                    // Collapse the selection to its end after copying.
                                    val end = TextRangeUtils.end(self.currentValue().selection)
                                    // The new value keeps the text and puts a collapsed range at
                                    // the old end; a selection of 3..8 becomes 8..8.
                                    val removal: ClipboardMutationResult = ClipboardCopyOwner.createValue(
                                        self.currentValue().text,
                                        TextRangeFactory.range(end, end),
                                    )
                                    self.onValueChange.invoke(removal)
                                    self.setPendingAction(ClipboardPendingAction.None)
                                }
                                clip
                            }
                        val content = payload
                        if (content != null) {
                            val cm = self.clipboard
                            val holder = cm
                            // A null clipboard skips the write without an error.
                            if (cm != null) {
                                val nativeClip: ClipPayload = ClipConversions.toClipEntry(content)
                                label = 1
                                val clipboardManager = (holder as ClipboardHolder).platform.clipboardManager()
                                clipboardManager.setPrimaryClip(nativeClip.clipData)
                                if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                                    return CoroutineMarker.COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
    }

}
