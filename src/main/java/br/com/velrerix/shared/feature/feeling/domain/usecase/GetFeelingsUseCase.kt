/*
 * Wraps the repository's feelings stream in UI states. It emits Processing when collection starts,
 * then caches each received list as JSON in preferences before emitting it as Processed. An
 * upstream failure becomes Error with the exception message, or an empty string if there is none.
 */
package br.com.velrerix.shared.feature.feeling.domain.usecase

import repository.FeelingRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.feeling.model2.Feeling
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences
import app.search.state.UiState
import app.search.state.UiState.Error
import app.search.state.UiState.Processed
import app.search.state.UiState.Processing

class GetFeelingsUseCase : KoinComponent {
    private val repository: FeelingRepository by inject()
    /**
     * The flow is cold, so the repository is queried only when it is collected, and again on every
     * new collection.
     */
    operator fun invoke() = flow {
        repository.getFeelings()
            .onStart { emit(Processing()) }
            .catch { emit(Error(it.message.orEmpty())) }
            .collect(FeelingsPersistingCollector(this))
    }

    // Caches the received feelings as JSON before passing them on
    private class FeelingsPersistingCollector(
        private val collector: FlowCollector<UiState<List<Feeling>>>
    ) : FlowCollector<List<Feeling>> {
        /**
         * The list is written to the cache before Processed is emitted. Because this collector
         * sits after catch, a failure while encoding or storing escapes the flow instead of
         * becoming Error.
         */
        override suspend fun emit(value: List<Feeling>) {
            val json = Json.encodeToString(ListSerializer(Feeling.serializer()), value)
            AppPreferences.getInstance().putString("PREFERENCES_FEELINGS", json)
            collector.emit(Processed(value))
        }
    }
}
