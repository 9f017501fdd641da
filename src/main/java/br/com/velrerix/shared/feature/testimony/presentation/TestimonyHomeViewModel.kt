/*
 * Loads testimonies from an injected TestimonyProvider, filtered by the categories switched on in
 * categoryState, and keeps the fetched items in that same state. Three paths share the stored page
 * meta: loadTestimonials and refreshTestimonials replace the list, while loadMoreTestimonials
 * appends the next page. Each path reports on its own flow as Processing, then Error with the
 * exception message or an empty string, or Processed with the result. Toggling a category flips
 * its filter and starts a refresh.
 */
package br.com.velrerix.shared.feature.testimony.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.update
import app.search.state.UiState
import app.testimony.ui.TestimonyListUI
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import c9.PageMeta as Meta
import c9.endOffset
import testimony.TestimonyProvider

class TestimonyHomeViewModel : ViewModel(), KoinComponent {

    private val service: TestimonyProvider by inject()

    /**
     * Overwritten by the result of any of the three paths, and the next load-more builds its
     * request from it.
     */
    var meta: Meta? = null
        private set
    val testimonialsFlow = MutableStateFlow<UiState<*>>(UiState.Idle<Any>())
    val loadMoreFlow = MutableStateFlow<UiState<*>>(UiState.Idle<Any>())
    val refreshFlow = MutableStateFlow<UiState<*>>(UiState.Idle<Any>())

    val categoryState: MutableState<TestimonyListUI> = mutableStateOf(TestimonyListUI())

    // Categories whose filter is switched on
    private val selectedCategories
        get() = categoryState.value.filtersMap.filter { it.value }.keys.toList()

    fun loadMoreTestimonials() {
        viewModelScope.launch {
            // Before any page is fetched, meta is null and null is passed; otherwise a copy with
            // offset set to endOffset() asks for the page after the stored one.
            service.fetchTestimonies(
                meta = meta?.let { it.copy(offset = it.endOffset()) },
                categories = selectedCategories
            )
                .onStart {
                    loadMoreFlow.emit(UiState.Processing<Any>())
                }
                .catch {
                    loadMoreFlow.emit(UiState.Error<Any>(it.message.orEmpty()))
                }
                .collect { testimonials ->
                    meta = testimonials.meta

                    categoryState.update {
                        // Appends instead of replacing, so items already shown stay in the list.
                        it.copy(testimonials = it.testimonials + testimonials.items)
                    }

                    loadMoreFlow.emit(UiState.Processed(testimonials))
                }
        }
    }

    fun loadTestimonials(meta: Meta? = null) {
        viewModelScope.launch {
            service.fetchTestimonies(
                meta = meta,
                categories = selectedCategories
            )
                .onStart {
                    testimonialsFlow.emit(UiState.Processing<Any>())
                }
                .catch {
                    testimonialsFlow.emit(UiState.Error<Any>(it.message.orEmpty()))
                }
                .collect { testimonials ->
                    this@TestimonyHomeViewModel.meta = testimonials.meta

                    categoryState.update {
                        it.copy(testimonials = testimonials.items)
                    }

                    testimonialsFlow.emit(UiState.Processed(testimonials))
                }
        }
    }

    fun toggleCategory(category: TestimonyCategory) {
        // A category missing from the map counts as off, so its first toggle sets it to true; the
        // map is changed in place without assigning a new state value.
        categoryState.value.filtersMap[category] = categoryState.value.filtersMap[category] != true

        refreshTestimonials()
    }

    private var refreshJob: Job? = null

    fun refreshTestimonials(meta: Meta? = null) {
        // Cancelling the earlier refresh stops an older, slower response from overwriting the list
        // after a newer filter choice; the other two paths have no such guard.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            service.fetchTestimonies(
                meta = meta,
                categories = selectedCategories
            )
                .onStart {
                    refreshFlow.emit(UiState.Processing<Any>())
                }
                .catch {
                    refreshFlow.emit(UiState.Error<Any>(it.message.orEmpty()))
                }
                .collect { testimonials ->
                    this@TestimonyHomeViewModel.meta = testimonials.meta

                    categoryState.update {
                        it.copy(testimonials = testimonials.items)
                    }

                    refreshFlow.emit(UiState.Processed(testimonials))
                }
        }
    }
}
