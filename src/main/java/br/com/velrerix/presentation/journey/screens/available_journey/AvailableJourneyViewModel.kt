/*
 * Loads the available journey trails into a UiState flow as soon as the view model is created and
 * again on retry. Each load runs in viewModelScope and emits Processing when collection starts,
 * then Processed for every list the use case emits, or Error with the exception message, empty
 * when there is none.
 */
package br.com.velrerix.presentation.journey.screens.available_journey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.journey.GetJourneyStepUseCase
import app.search.state.UiState
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AvailableJourneyViewModel(
    private val availableJourneyTrailUseCase: GetJourneyStepUseCase
) : ViewModel() {
    /**
     * Holds Idle only until the load started in init emits Processing.
     */
    val state = MutableStateFlow<UiState<List<AvailableJourneyTrail>>>(UiState.Idle())

    init {
        loadAvailableJourney()
    }

    fun loadAvailableJourney() {
        viewModelScope.launch {
            availableJourneyTrailUseCase().onStart {
                state.emit(
                    UiState.Processing()
                )
            }.catch { exception ->
                state.emit(
                    UiState.Error(
                        exception.message ?: ""
                    )
                )
            }.collect { result ->
                state.emit(
                    UiState.Processed(result)
                )
            }
        }
    }

    /**
     * Launches another independent load and does not cancel one that is still running.
     */
    fun retry() {
        loadAvailableJourney()
    }
}
