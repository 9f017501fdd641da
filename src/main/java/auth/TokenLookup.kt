/*
 * Passes the token unchanged to UserRepository.unlockUser and returns that call's result.
 */
package auth

import data.UserRepository

class TokenLookup(private val repository: UserRepository) {
    fun findByToken(token: String) = repository.unlockUser(token)
}
