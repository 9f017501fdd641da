/*
 * Pages getAvailableIxraDor results for a search term and wraps every emitted value in
 * UiState.Processed.
 */
package app.usecase2

import app.search.state.UiState
import data.SmallGroupRepository
import kotlinx.coroutines.flow.map

class SearchUsersUseCase(private val repository: SmallGroupRepository) {
    fun searchUsersByName(page: Int, pageSize: Int, search: String) =
        repository.getAvailableIxraDor(page, pageSize, search).map { UiState.Processed(it) }
}
