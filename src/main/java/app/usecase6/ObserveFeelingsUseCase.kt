/*
 * Passes FeelingRepository.observe() straight through as a star-projected Flow for callers to
 * collect.
 */
package app.usecase6

import app.usecase6.FeelingRepository
import kotlinx.coroutines.flow.Flow

internal class ObserveFeelingsUseCase(
    private val repository: FeelingRepository
) {
    fun observe(): Flow<*> {
        return repository.observe()
    }
}
