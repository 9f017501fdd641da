package app.usecase2

import data.SmallGroupRepository

class SearchUsersStrictUseCase(private val repository: SmallGroupRepository) {
    /**
     * Always passes true to the repository's searchUsers flag.
     */
    fun searchUsersByNameStrict(page: Int, pageSize: Int, search: String) =
        repository.getMyIxraDor(page, pageSize, true, search)
}
