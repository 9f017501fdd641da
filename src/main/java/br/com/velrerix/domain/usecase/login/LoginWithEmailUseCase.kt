/*
 * Passes an email and password straight to the repository's login call, returning its result
 * unchanged.
 */
package br.com.velrerix.domain.usecase.login

import data.LoginRepository

class LoginWithEmailUseCase(private val repository: LoginRepository) {
    operator fun invoke(email: String, password: String) =
        repository.loginWithEmailAndPassword(email, password)
}
