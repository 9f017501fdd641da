package br.com.velrerix.domain.usecase.login

import data.AuthRepository

/**
 * Returns the repository result unchanged; no session data is stored here.
 */
class LoginWithEmailUseCase(private val repository: AuthRepository) {
    operator fun invoke(email: String, password: String) =
        repository.loginWithEmail(email, password)
}
