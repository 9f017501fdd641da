/*
 * Searches journey trails for the query held in searchState and reports progress through
 * uiStateFlow. updateQuery stores the query, then starts a search that cancels any still-active
 * earlier one. Each search emits Processing first, then either Processed for each result list or
 * Error carrying the message, which is empty when the exception has none.
 */
package br.com.velrerix.presentation.journey.screens.available_journey_search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.domain.usecase.journey.GetJourneyStepUseCase
import app.compose.state.update
import journey.search.AvailableJourneySearchUI as AvailableJourneySearchUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState

class AvailableJourneySearchViewModel(
    private val availableJourneyTrailUseCase: GetJourneyStepUseCase,
) : ViewModel() {
    /**
     * Stays Idle until the first search starts.
     */
    val uiStateFlow = MutableStateFlow<UiState<List<AvailableJourneyTrail>>>(UiState.Idle())

    val searchState = mutableStateOf(
        AvailableJourneySearchUi()
    )

    /**
     * Null before the first search; it is kept so the next search can cancel this one.
     */
    private var searchJob: Job? = null

    fun loadAvailableJourneys() {
        // Cancel a search that is still running before starting a new one
        val job = searchJob
        if (job != null && job.isActive) {
            job.cancel()
        }

        searchJob = viewModelScope.launch {
            availableJourneyTrailUseCase(trail = searchState.value.query)
                .onStart {
                    uiStateFlow.emit(UiState.Processing())
                }
                .catch { e ->
                    uiStateFlow.emit(
                        UiState.Error(e.message.orEmpty())
                    )
                }
                .collect { journeys ->
                    searchState.update {
                        // Trails are stored before Processed is emitted, so collectors already
                        // find the same list in searchState.
                        it.copy(
                            trails = journeys
                        )
                    }
                    uiStateFlow.emit(
                        UiState.Processed(journeys)
                    )
                }
        }
    }

    fun updateQuery(query: String) {
        searchState.update {
            it.copy(query = query)
        }
        // Every call searches again, even when the query is unchanged.
        loadAvailableJourneys()
    }
}
