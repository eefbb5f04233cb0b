// Stand-in for the suspending action a SuspendingAction runs.
package unnamed

fun interface ActionTarget {
    suspend fun perform()
}
