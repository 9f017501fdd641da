package app.usecase2

import data.SmallGroupRepository

class SearchUsersUseCase(private val repository: SmallGroupRepository) {
    /**
     * Calls searchUsersByName, not the flag-taking searchUsers.
     */
    fun searchUsersByName(page: Int, pageSize: Int, search: String) =
        repository.getAvailableIxraDor(page, pageSize, search)
}
