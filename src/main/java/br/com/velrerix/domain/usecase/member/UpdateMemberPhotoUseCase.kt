/*
 * Sends a contestation with the current member's resource URI and the given observation text to
 * the repository.
 */
package br.com.velrerix.domain.usecase.member

import analytics.UserSession
import data.MemberProfileRepository as MemberRepository
import app.remote.Contestation

class UpdateMemberPhotoUseCase(private val repository: MemberRepository) {

    suspend operator fun invoke(observation: String) = run {
        val sp = UserSession.getInstance()
        // Throws NullPointerException if no user is stored; a null URI becomes an empty string.
        val user = sp.user!!
        val emitId = user.memberResourceUri.orEmpty()
        val resquestBody = Contestation(emitId, observation)

        repository.sendContestation(resquestBody)
    }
}
