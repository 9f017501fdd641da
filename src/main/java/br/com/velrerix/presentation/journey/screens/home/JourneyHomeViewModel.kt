/*
 * Loads two journey lists and exposes each as a UiState flow. Construction calls loadJourneys,
 * which starts both loads, and refresh repeats it. Each load collects a use-case flow in
 * viewModelScope and emits Processing on start, Processed for each collected list, or Error with
 * the throwable's message. The two flows are independent, so one can show Error while the other
 * shows Processed.
 */
package br.com.velrerix.presentation.journey.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.journey.GetJourneyStepUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import app.search.state.UiState
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import journey.JourneyTrail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class JourneyHomeViewModel(
    private val journeyTrailUseCase: GetJourneyTrailUseCase,
    private val availableJourneyTrailUseCase: GetJourneyStepUseCase
) : ViewModel() {

    /**
     * Both flows stay Idle only until init launches their loads.
     */
    val myJourney = MutableStateFlow<UiState<List<JourneyTrail>>>(UiState.Idle())
    val availableJourney = MutableStateFlow<UiState<List<AvailableJourneyTrail>>>(UiState.Idle())

    init {
        loadJourneys()
    }

    private fun loadAvailableJourney() {
        viewModelScope.launch {
            availableJourneyTrailUseCase(6)
                .onStart {
                    availableJourney.emit(UiState.Processing())
                }.catch {
                    // A throwable with a null message yields an Error with empty text.
                    availableJourney.emit(UiState.Error(it.message.orEmpty()))
                }.collect {
                    availableJourney.emit(UiState.Processed(it))
                }
        }
    }

    fun loadMyJourney() {
        viewModelScope.launch {
            journeyTrailUseCase(3)
                .onStart {
                    myJourney.emit(UiState.Processing())
                }.catch {
                    myJourney.emit(UiState.Error(it.message.orEmpty()))
                }.collect {
                    myJourney.emit(UiState.Processed(it))
                }
        }
    }

    /**
     * Each load runs in its own coroutine, so neither waits for the other and their emissions may
     * interleave.
     */
    fun loadJourneys() {
        loadMyJourney()
        loadAvailableJourney()
    }

    /**
     * Each call launches new collections; earlier ones still running are not cancelled here.
     */
    fun refresh() {
        loadJourneys()
    }

    companion object
}
