package br.com.velrerix.domain.usecase.member

import analytics.UserSession
import data.MemberProfileRepository as MemberRepository
import kotlinx.coroutines.flow.flow

class GetMemberProfileUseCase(private val repository: MemberRepository) {
    // The user is read when the flow is created, not when it is collected
    operator fun invoke() = run {
        val sp = UserSession.getInstance()
        val user = sp.user

        flow {
            // With no stored user, an empty id is passed to the repository rather than failing.
            val emitId = user?.memberResourceUri ?: ""

            emit(repository.getMemberProfile(emitId))
        }
    }
}
