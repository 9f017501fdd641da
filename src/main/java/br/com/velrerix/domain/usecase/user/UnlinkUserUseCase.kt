/*
 * Unlinks the session user by passing their id, narrowed to Int, to the repository. Needs a
 * signed-in user, since !! throws otherwise.
 */
package br.com.velrerix.domain.usecase.user

import analytics.UserSession
import data.UserRepository

class UnlinkUserUseCase(private val repository: UserRepository) {

    /** Unlinks the signed-in user from the member record the church holds for them. */
    suspend operator fun invoke() = repository.unlinkUser(UserSession.getInstance().user!!.id.toInt())
}
