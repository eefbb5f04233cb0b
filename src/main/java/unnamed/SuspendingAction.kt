/*
 * Wraps an ActionTarget so invoking the object calls its perform.
 */
package unnamed

internal class SuspendingAction(
    private val delegate: ActionTarget,
) {
    suspend operator fun invoke() {
        delegate.perform()
    }
}
