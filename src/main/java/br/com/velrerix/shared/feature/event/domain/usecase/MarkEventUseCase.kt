/*
 * Turns the repository's mark flow into UI states: Processing at start, Processed on success, or
 * Error carrying the exception message (empty if null).
 */
package br.com.velrerix.shared.feature.event.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.EventRepository
import app.search.state.UiState

class MarkEventUseCase : KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a binding must exist before the flow is
     * collected.
     */
    private val repository: EventRepository by inject()

    operator fun invoke(id: Long): Flow<UiState<Unit>> = flow {
        repository.markEvent(id)
            .onStart { emit(UiState.Processing()) }
            .catch { exception -> emit(UiState.Error(exception.message.orEmpty())) }
            .collect { emit(UiState.Processed(Unit)) }
    }
}
