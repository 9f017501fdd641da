package auth

import data.UserRepository

class EmailLookup(private val repository: UserRepository) {
    /**
     * Despite its name, asks for the change to [email] (UserRepository.changeEmail, which has a
     * new token sent there) and returns its flow unchanged; the email is passed through without
     * trimming or case folding.
     */
    fun findByEmail(email: String) = repository.changeEmail(email)
}
