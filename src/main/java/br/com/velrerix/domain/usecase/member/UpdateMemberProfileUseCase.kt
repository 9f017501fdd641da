/*
 * Patches the current member's profile with the given fields through the repository, emitting its
 * result.
 */
package br.com.velrerix.domain.usecase.member

import analytics.UserSession
import br.com.velrerix.common.model.Result
import data.MemberProfileRepository as MemberRepository
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateMemberProfileUseCase(private val repository: MemberRepository) {

    suspend operator fun invoke(args: HashMap<String, Any?>): Flow<Result<*>?> {
        val sp = UserSession.getInstance()
        // The user is captured here, so collecting the flow later still uses this user.
        val user = sp.user

        return flow {
            // An empty map emits Success(Unit) without calling the repository.
            if (args.isEmpty()) return@flow emit(Result.Success(Unit))

            val emitId = user?.memberResourceUri ?: ""

            emit(repository.patchMemberProfile(emitId, args))
        }
    }
}
