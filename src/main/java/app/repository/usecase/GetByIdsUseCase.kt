package app.repository.usecase

import data.Repository
import kotlinx.coroutines.flow.Flow

class GetByIdsUseCase(private val repository: Repository) {

    /**
     * Passes the ids straight to the repository; no filtering or deduplication here.
     */
    fun getByIds(listOfId: List<String>): Flow<List<TitleInfo>> {
        return repository.getByIds(listOfId)
    }
}
