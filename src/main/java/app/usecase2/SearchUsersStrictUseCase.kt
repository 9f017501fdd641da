/*
 * Same paged getMyIxraDor query as the loose variant but passes true, mapping each emission into
 * UiState.Processed.
 */
package app.usecase2

import app.search.state.UiState
import data.SmallGroupRepository
import kotlinx.coroutines.flow.map

class SearchUsersStrictUseCase(private val repository: SmallGroupRepository) {
    fun searchUsersByNameStrict(page: Int, pageSize: Int, search: String) =
        repository.getMyIxraDor(page, pageSize, true, search).map { UiState.Processed(it) }
}
