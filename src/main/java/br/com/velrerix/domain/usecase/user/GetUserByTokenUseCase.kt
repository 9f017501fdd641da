/*
 * Passes a token to the repository's unlockUser and returns its result.
 */
package br.com.velrerix.domain.usecase.user

import data.UserRepository

class GetUserByTokenUseCase(private val repository: UserRepository) {

    fun getUserByToken(token: String) = repository.unlockUser(token)
}
