package app.account.usecase

import data.Repository

class GetItemUseCase(private val repository: Repository) {
    /**
     * Simply delegates the lookup by id to the repository.
     */
    fun getItem(id: Int) = repository.getItem(id)
}
