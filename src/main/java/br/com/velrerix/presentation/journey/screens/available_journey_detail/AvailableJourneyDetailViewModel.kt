/*
 * Loads the journey detail for the trail given at construction and reports progress through state.
 * startJourneyPlan runs on viewModelScope, so the work stops when the ViewModel is cleared.
 */
package br.com.velrerix.presentation.journey.screens.available_journey_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.domain.usecase.journey.GetJourneyByTrailUseCase
import app.search.state.UiState
import journey.JourneyTrailDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AvailableJourneyDetailViewModel(
    val trail: AvailableJourneyTrail?,
    private val startJourneyTrailPlanUseCase: GetJourneyByTrailUseCase,
): ViewModel() {
    /**
     * Stays Idle until startJourneyPlan runs. It then moves to Processing, then to Processed for
     * each emitted item, or to Error if the upstream flow throws.
     */
    val state: MutableStateFlow<UiState<JourneyTrailDetail>> = MutableStateFlow(UiState.Idle())

    fun startJourneyPlan() {
        viewModelScope.launch {
            startJourneyTrailPlanUseCase(trail?.resourceUri ?: "")
                .onStart {
                    state.emit(UiState.Processing())
                }.catch {
                    state.emit(UiState.Error(it.message ?: ""))
                }.collect {
                    state.emit(UiState.Processed(it))
                }
        }
    }
}
