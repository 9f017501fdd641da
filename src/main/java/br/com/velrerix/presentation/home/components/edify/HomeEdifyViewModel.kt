/*
 * Loads three independent sections of the home screen: preaches, the journey trail and
 * testimonials. Each one comes from a flow collected in viewModelScope. Each section has its own
 * MutableStateFlow, which moves from Idle to Processing and then to Processed or Error. Successful
 * results are also copied into one Compose state holding EdifyUI. loadAll starts all three in
 * separate coroutines, so they can finish in any order. The testimonial loader also writes a flag
 * to the shared UserSession.
 */
package br.com.velrerix.presentation.home.components.edify

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.state.UiState
import analytics.UserSession
import br.com.velrerix.common.extension.updateState as updateUiState
import br.com.velrerix.domain.usecase.home.edify.GetHomePreachesUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import c9.PageMeta as Meta
import c9.factory
import testimony.TestimonyProvider

class HomeEdifyViewModel(
    private val getHomePreachesUseCase: GetHomePreachesUseCase,
    private val getJourneyTrailUseCase: GetJourneyTrailUseCase,
    private val getTestimonialsUseCase: TestimonyProvider,
) : ViewModel() {
    /**
     * Each flow starts Idle and is only changed by its own loader; an error whose message is null
     * is reported as an empty string.
     */
    val preachesFlow = MutableStateFlow<UiState<*>>(UiState.Idle<Nothing>())
    val journeyFlow = MutableStateFlow<UiState<*>>(UiState.Idle<Nothing>())
    val testimonialsFlow = MutableStateFlow<UiState<*>>(UiState.Idle<Nothing>())

    /**
     * Only the reference is privately settable; loaders change it through updateUiState with copy,
     * so each section replaces just its own fields.
     */
    var uiState = mutableStateOf(EdifyUI())
        private set

    fun loadAll() {
        loadPreaches()
        loadJourney()
        loadTestimonials()
    }

    fun loadJourney() {
        viewModelScope.launch {
            // onStart emits Processing before any value arrives, and catch only sees exceptions
            // thrown upstream of it, so a failure inside collect does not become Error.
            getJourneyTrailUseCase.invoke(2)
                .onStart { journeyFlow.emit(UiState.Processing<Nothing>()) }
                .catch { journeyFlow.emit(UiState.Error<Nothing>(it.message.orEmpty())) }
                .collect { result ->
                    uiState.updateUiState { it.copy(journeys = result) }
                    // The Compose state is updated before the flow emits, so a flow observer
                    // reacting to Processed already finds the result in uiState.
                    journeyFlow.emit(UiState.Processed(result))
                }
        }
    }

    fun loadPreaches() {
        viewModelScope.launch {
            getHomePreachesUseCase.invoke()
                .onStart { preachesFlow.emit(UiState.Processing<Nothing>()) }
                .catch { preachesFlow.emit(UiState.Error<Nothing>(it.message.orEmpty())) }
                .collect { result ->
                    // highlightedDallatix recebe o primeiro elemento e preaches recebe os demais
                    val preaches = when (result.size > 1) {
                        // With three items, the first becomes highlightedDallatix and the remaining
                        // two become preaches; a single item leaves preaches empty.
                        true -> result.drop(1)
                        false -> emptyList()
                    }

                    // An empty list leaves no highlightedDallatix.
                    uiState.updateUiState {
                        it.copy(
                            highlightedDallatix = result.firstOrNull(),
                            preaches = preaches
                        )
                    }

                    // The flow receives the whole list, including the highlighted first item, not
                    // the split used in uiState.
                    preachesFlow.emit(UiState.Processed(result))
                }
        }
    }

    fun loadTestimonials() {
        viewModelScope.launch {
            val meta = Meta.factory(3)
            getTestimonialsUseCase
                .fetchTestimonies(meta)
                .onStart { testimonialsFlow.emit(UiState.Processing<Nothing>()) }
                .catch { testimonialsFlow.emit(UiState.Error<Nothing>(it.message.orEmpty())) }
                .collect { result ->
                    val hasValue = result.items.isNotEmpty()
                    // Writes to a process-wide session; each collected result overwrites
                    // hasTestimonies, which becomes false when items is empty.
                    val userSession = UserSession.instance
                    userSession.userEvents = userSession.userEvents.copy(hasTestimonies = hasValue)
                    uiState.updateUiState { it.copy(testimonials = result.items) }
                    // The flow gets the full result object, while uiState keeps only its items.
                    testimonialsFlow.emit(UiState.Processed(result))
                }
        }
    }
}
