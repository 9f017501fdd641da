/*
 * Suspends while forwarding a list of FeelingEntity items to FeelingRepository.save.
 */
package app.usecase6

import app.usecase6.FeelingRepository

internal class SaveItemsUseCase(
    private val repository: FeelingRepository
) {
    suspend fun save(items: List<FeelingEntity>) {
        repository.save(items)
    }
}
