// Stand-in for the UI library's mutable interaction source: interactions emitted to a shared flow that replays them.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class DataSource {
    val interactions = MutableSharedFlow<Any>(replay = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun tryEmit(interaction: Any): Boolean = interactions.tryEmit(interaction)

    suspend fun emit(interaction: Any) = interactions.emit(interaction)
}
