/*
 * Wraps posting a feeling in UI states: Processing on start, Processed for each record the
 * repository returns, and Error with the message, or an empty string, if the upstream flow fails.
 */
package br.com.velrerix.shared.feature.feeling.domain.usecase

import repository.FeelingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.feeling.model2.Feeling
import app.feeling.model2.FeelingRecord
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.state.UiState
import app.search.state.UiState.Error
import app.search.state.UiState.Processed
import app.search.state.UiState.Processing

class SendFeelingUseCase : KoinComponent {
    private val repository: FeelingRepository by inject()
    /**
     * The post is sent only when this flow is collected, and again on each new collection.
     */
    operator fun invoke(feeling: Feeling): Flow<UiState<FeelingRecord>> = flow {
        repository.postFeeling(feeling)
            .onStart { emit(Processing()) }
            .catch { emit(Error(it.message.orEmpty())) }
            .collect(FeelingResultCollector(this))
    }

    /**
     * Adapts the repository's FeelingRecord stream to the builder's UiState collector by wrapping
     * each value as Processed.
     */
    private class FeelingResultCollector(
        private val collector: FlowCollector<UiState<FeelingRecord>>,
    ) : FlowCollector<FeelingRecord> {
        override suspend fun emit(value: FeelingRecord) {
            collector.emit(Processed(value))
        }
    }
}
