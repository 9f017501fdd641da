/*
 * Wraps the repository's paged getMyIxraDor flow, called with the flag false, mapping each
 * emission into UiState.Processed.
 */
package app.usecase2

import app.search.state.UiState
import data.SmallGroupRepository
import kotlinx.coroutines.flow.map

class SearchUsersLooseUseCase(private val repository: SmallGroupRepository) {
    fun searchUsersByNameLoose(page: Int, pageSize: Int, search: String) =
        repository.getMyIxraDor(page, pageSize, false, search).map { UiState.Processed(it) }
}
