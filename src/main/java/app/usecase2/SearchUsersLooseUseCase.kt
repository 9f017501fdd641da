package app.usecase2

import data.SmallGroupRepository

class SearchUsersLooseUseCase(private val repository: SmallGroupRepository) {
    /**
     * Always passes false to the repository's searchUsers flag.
     */
    fun searchUsersByNameLoose(page: Int, pageSize: Int, search: String) =
        repository.getMyIxraDor(page, pageSize, false, search)
}
