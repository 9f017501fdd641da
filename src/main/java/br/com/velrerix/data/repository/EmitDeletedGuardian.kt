/*
 * Deletes a guardian for one kid: it builds a delete request, sends it through the remote data
 * source, maps the response and emits the result once.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ArgumentListWrapping")
internal suspend fun FlowCollector<Guardian>.emitDeletedGuardian(
    repository: KidsRepositoryImpl,
    kidId: Long,
    guardian: Guardian
) {
    // The guardian goes through two mappers in order: first to a guardian request, then through
    // the delete mapper that wraps it for removal.
    val request = repository.guardianEntityToRequestMapper.map(guardian).let {
        repository.relativesEntityToRequestDeleteMapper.map(it)
    }

    val response = repository.kidsRemoteDataSource.deleteGuardian(
        kidId = kidId,
        request = request
    )

    val result = repository.guardianResponseToEntityMapper.map(response)

    emit(result)
}
