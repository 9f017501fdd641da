package app.usecase2

import data.SmallGroupRepository

class UserWithSmallGroupUseCase(private val repository: SmallGroupRepository) {
        /**
         * Passes both resource URIs straight to the repository without checking them.
         */
        fun observeUserWithSmallGroup(basicUserResourceUri: String, smallGroupResourceUri: String) =
        repository.associateSmallGroup(basicUserResourceUri, smallGroupResourceUri)
}
