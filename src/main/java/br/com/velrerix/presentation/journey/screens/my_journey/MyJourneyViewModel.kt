/*
 * Loads journey trails from the use case into a UiState flow. A load starts when the view model is
 * created, and refresh starts another load. Each load moves the state through Processing to either
 * Processed or Error.
 */
package br.com.velrerix.presentation.journey.screens.my_journey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState
import journey.JourneyTrail

class MyJourneyViewModel(private val getJourneyTrailUseCase: GetJourneyTrailUseCase) : ViewModel() {

    var state = MutableStateFlow<UiState<List<JourneyTrail>>>(UiState.Idle())
        private set

    init {
        loadMyJourney()
    }

    private fun loadMyJourney() {
        viewModelScope.launch {
            // Processing is set when collection starts, and each list the use case emits becomes
            // Processed. A thrown error becomes Error with its message, or an empty string if the
            // message is null, and the collection then ends.
            getJourneyTrailUseCase()
                .onStart { state.emit(UiState.Processing()) }
                .catch { state.emit(UiState.Error(it.message ?: "")) }
                .collect { state.emit(UiState.Processed(it)) }
        }
    }

    fun refresh() {
        loadMyJourney()
    }
}
