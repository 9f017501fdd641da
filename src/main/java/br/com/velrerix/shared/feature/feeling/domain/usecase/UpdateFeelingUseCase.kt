/*
 * Runs a repository patch of a feeling record, with optional testimony and prayer, inside a flow
 * that reports progress, failure and each patched result as UI states.
 */
package br.com.velrerix.shared.feature.feeling.domain.usecase

import app.feeling.model2.FeelingPrayer
import app.feeling.model2.FeelingRecord
import app.feeling.model2.FeelingTestimony
import repository.FeelingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.state.UiState

class UpdateFeelingUseCase : KoinComponent {
    private val repository: FeelingRepository by inject()

    operator fun invoke(feelingRecord: FeelingRecord, testimony: FeelingTestimony? = null, prayer: FeelingPrayer? = null): Flow<UiState<FeelingRecord>> {
        return flow {
            // Processing is emitted before the patch runs, and each result then arrives as
            // Processed; a failure becomes Error with an empty message if the exception has none.
            repository.patchFeeling(feelingRecord, testimony, prayer)
                .onStart { emit(UiState.Processing()) }
                .catch { emit(UiState.Error(it.message ?: "")) }
                .collect { emit(UiState.Processed(it)) }
        }
    }
}
