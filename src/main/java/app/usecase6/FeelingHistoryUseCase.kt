/*
 * Passes FeelingRepository.observeHistory() straight through as a Flow with a star-projected
 * element type.
 */
package app.usecase6

import app.usecase6.FeelingRepository
import kotlinx.coroutines.flow.Flow

internal class FeelingHistoryUseCase(
    private val repository: FeelingRepository
) {
    fun observeState(): Flow<*> {
        return repository.observeHistory()
    }
}
