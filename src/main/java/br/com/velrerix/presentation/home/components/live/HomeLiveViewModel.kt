/*
 * Starts loading the home live info when the view model is created. The latest entry is exposed as
 * Compose state, and the loading progress as a UiState flow.
 */
package br.com.velrerix.presentation.home.components.live

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.update
import br.com.velrerix.domain.usecase.home.banners.GetHomeLiveUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import model.LiveInfo
import app.search.state.UiState

class HomeLiveViewModel(
    private val getHomeLiveUseCase: GetHomeLiveUseCase
) : ViewModel() {

    /**
     * This stays null until the first entry arrives, and an error keeps whatever value was already
     * stored.
     */
    val liveState = mutableStateOf<LiveInfo?>(null)
    val liveFlow: MutableStateFlow<UiState<*>> = MutableStateFlow(UiState.Idle<Nothing>())

    init {
        loadLive()
    }

    fun loadLive() {
        // Each call launches a new collection in viewModelScope, and all of them end when the view
        // model is cleared.
        viewModelScope.launch {
            getHomeLiveUseCase.getBanners()
                .onStart {
                    liveFlow.emit(UiState.Processing<Nothing>())
                }
                .catch {
                    // A null error message becomes an empty string.
                    liveFlow.emit(UiState.Error<Nothing>(it.message.orEmpty()))
                }.collect { entry ->
                    liveState.update { entry }
                    // The Processed state carries the same entry that was just stored in
                    // liveState.
                    liveFlow.emit(UiState.Processed(entry))
                }
        }
    }

    /**
     * A reload runs the same path, so Processing is emitted again before new data arrives.
     */
    fun reloadLive() = loadLive()
}
