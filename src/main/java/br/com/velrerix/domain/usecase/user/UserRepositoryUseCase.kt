/*
 * Only keeps a private UserRepository reference and declares no methods.
 */
package br.com.velrerix.domain.usecase.user

import data.UserRepository

class UserRepositoryUseCase(private val repository: UserRepository)
