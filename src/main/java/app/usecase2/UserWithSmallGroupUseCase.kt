/*
 * Calls associateSmallGroup with a user and a small group resource URI and maps each emitted value
 * into UiState.Processed.
 */
package app.usecase2

import app.search.state.UiState
import data.SmallGroupRepository
import kotlinx.coroutines.flow.map

class UserWithSmallGroupUseCase(private val repository: SmallGroupRepository) {
        fun observeUserWithSmallGroup(basicUserResourceUri: String, smallGroupResourceUri: String) =
        repository.associateSmallGroup(basicUserResourceUri, smallGroupResourceUri).map { UiState.Processed(it) }
}
