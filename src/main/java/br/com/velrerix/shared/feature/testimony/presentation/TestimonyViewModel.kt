/*
 * Builds a testimony from form input, submits it through the injected use case and reports
 * progress on one state flow. Each sendTestimony call launches its own coroutine in
 * viewModelScope, so overlapping calls write to the same state.
 */
package br.com.velrerix.shared.feature.testimony.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import model.Testimony
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.state.UiState
import testimony.TestimonyUseCase

class TestimonyViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which happens inside the first sendTestimony
     * coroutine.
     */
    private val useCase by inject<TestimonyUseCase>()

    val state = MutableStateFlow<UiState<*>>(UiState.Idle<Any>())

    fun sendTestimony(
        category: TestimonyCategory,
        description: String,
        hasWhatsapp: Boolean,
        canBePublished: Boolean,
    ) {
        viewModelScope.launch {
            // Arguments are positional, so their order must match the Testimony constructor.
            val testimony =
                Testimony(
                    0L,
                    category,
                    description,
                    canBePublished,
                    hasWhatsapp,
                    "",
                    "",
                )
            // Processing is emitted before the flow starts, and each emitted value becomes
            // Processed. An exception ends collection as Error, carrying its message or an empty
            // string.
            useCase(testimony)
                .onStart { state.emit(UiState.Processing<Any>()) }
                .catch { state.emit(UiState.Error<Any>(it.message.orEmpty())) }
                .collect { state.emit(UiState.Processed(it)) }
        }
    }
}
