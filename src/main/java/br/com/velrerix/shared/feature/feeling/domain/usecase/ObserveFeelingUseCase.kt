/*
 * Passes the repository's latest-feeling stream straight through, so callers observe it without
 * reaching the repository themselves.
 */
package br.com.velrerix.shared.feature.feeling.domain.usecase

import app.feeling.model2.LatestFeeling
import repository.FeelingRepository
import kotlinx.coroutines.flow.Flow

class ObserveFeelingUseCase(private val repository: FeelingRepository) {
    fun observe(): Flow<LatestFeeling?> = repository.getLatestFeeling()
}
