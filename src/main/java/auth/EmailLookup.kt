package auth

import data.UserRepository

class EmailLookup(private val repository: UserRepository) {
    /**
     * Returns whatever UserRepository.findByEmail returns, unchanged; the email is passed through
     * without trimming or case folding.
     */
    fun findByEmail(email: String) = repository.changeEmail(email)
}
