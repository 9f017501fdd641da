/*
 * Asks the repository to retrieve a login code for the given email.
 */
package br.com.velrerix.domain.usecase.login

import data.LoginRepository

class RequestLoginCodeUseCase(private val repository: LoginRepository) {
    operator fun invoke(email: String) =
        repository.retrieveCode(email)
}
