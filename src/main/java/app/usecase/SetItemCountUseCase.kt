package app.usecase

import data.ItemRepository

class SetItemCountUseCase(
    private val repository: ItemRepository,
) {
    /**
     * Count is passed through unchecked, so zero or negative values reach the repository as given.
     */
    suspend fun execute(id: Long, count: Int) = repository.setItemCount(id, count)
}
