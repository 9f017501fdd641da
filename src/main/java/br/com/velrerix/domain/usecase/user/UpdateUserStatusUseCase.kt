/*
 * Sets a user's active flag through the repository's patchWasUserValidated and returns its result.
 */
package br.com.velrerix.domain.usecase.user

import data.UserRepository

class UpdateUserStatusUseCase(
    private val repository: UserRepository
) {
    suspend fun updateUserStatus(id: Int, isActive: Boolean) =
        repository.patchWasUserValidated(id, isActive)
}
