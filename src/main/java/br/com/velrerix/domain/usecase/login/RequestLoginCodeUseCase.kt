package br.com.velrerix.domain.usecase.login

import data.AuthRepository

/**
 * Only asks the repository to send a code; nothing is stored.
 */
class RequestLoginCodeUseCase(private val repository: AuthRepository) {
    operator fun invoke(email: String) =
        repository.requestLoginCode(email)
}
