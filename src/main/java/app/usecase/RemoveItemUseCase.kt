package app.usecase

import data.ItemRepository

class RemoveItemUseCase(
    private val repository: ItemRepository,
) {
    /**
     * Delegates removal to the repository; what happens for an unknown id is up to it.
     */
    suspend fun execute(id: Long) = repository.removeItem(id)
}
