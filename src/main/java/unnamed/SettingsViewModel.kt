package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The settings page's model: each change is saved to the app_settings row, and the state follows the row. */
class SettingsViewModel(private val dao: AppSettingsDaoImpl) : ViewModel() {
    private val _state = MutableStateFlow(SettingsUiState(AppSettings.DEFAULT))
    val state = _state.asStateFlow()

    /** One writer at a time, so each change reads the one before it. */
    private val writer = Dispatchers.IO.limitedParallelism(1)

    init {
        dao.observe { reload() }
        reload()
    }

    private fun reload() {
        viewModelScope.launch { _state.value = SettingsUiState(withContext(Dispatchers.IO) { dao.get() } ?: AppSettings.DEFAULT) }
    }

    private fun save(change: (AppSettings) -> AppSettings) {
        viewModelScope.launch(writer) { dao.save(change(dao.get() ?: AppSettings.DEFAULT)) }
    }

    fun setHintsEnabled(enabled: Boolean) = save { it.copy(showSwipeHints = enabled) }

    fun setSwipeUpAction(action: GestureAction) = save { it.copy(swipeUp = action as SwipeAction) }

    fun setSwipeLeftAction(action: GestureAction) = save { it.copy(swipeLeft = action as SwipeAction) }

    fun setSwipeRightAction(action: GestureAction) = save { it.copy(swipeRight = action as SwipeAction) }

    fun resetGestureActions() = save {
        it.copy(swipeUp = AppSettings.DEFAULT.swipeUp, swipeLeft = AppSettings.DEFAULT.swipeLeft, swipeRight = AppSettings.DEFAULT.swipeRight)
    }

    fun setDisplayOrder(order: DisplayOrder) = save { it.copy(displayOrder = order) }

    /** For new sessions; the page offers 1 to 500. */
    fun setBatchSize(size: Int) = save { it.copy(batchSize = size) }

    fun markAnnouncementSeen() = save { it.copy(hasSeenAnnouncement = true) }
}
