/*
 * Sends fling velocities to nested-scroll nodes: post-fling goes to first's parent if found,
 * otherwise to second; pre-fling goes only to first's parent. Missing targets yield Velocity(0L).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollQuery {
    var first: NestedScrollNode? = null
    var second: NestedScrollNode? = null

    var scope: CoroutineScope? = null

    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun queryRange(parentAvailable: Velocity, childConsumed: Velocity): Velocity {
        return if (first?.findParentNode() == null) {
            second?.dispatchPostFling(parentAvailable.packedValue, childConsumed.packedValue) ?: Velocity(0L)
        } else {
            first?.findParentNode()?.dispatchPostFling(parentAvailable.packedValue, childConsumed.packedValue) ?: Velocity(0L)
        }
    }

    suspend fun queryOne(available: Velocity): Velocity {
        return first?.findParentNode()?.dispatchPreFling(available.packedValue) ?: Velocity(0L)
    }

    /**
     * Throws IllegalStateException when scopeProvider returns null; the default provider reads
     * scope, so scope must be set first unless scopeProvider is replaced.
     */
    fun requireScope() = checkNotNull(scopeProvider()) {
        "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
    }.let { checked ->
        checked
    }
}
