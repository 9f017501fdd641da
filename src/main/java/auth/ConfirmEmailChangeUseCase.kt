/*
 * Wraps the repository's token check: each response the flow emits is reduced to its basicUser,
 * and the rest is dropped.
 */
package auth

import data.UserRepository
import kotlinx.coroutines.flow.map

/**
 * Confirms an e-mail change with the token sent to the new address; gives the user as the backend
 * now holds it.
 */
class ConfirmEmailChangeUseCase(private val repository: UserRepository) {
    fun confirm(token: String) = repository.validateToken(token).map { it.basicUser }
}
