/*
 * Patches a kid through the remote source and emits the Kid mapped from the response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

internal class PatchKidFlow(
    private val repository: KidsRepositoryImpl,
    private val kid: Kid,
    private val flow: FlowCollector<Kid>
) {
    suspend operator fun invoke() {
        repository.kidsRemoteDataSource
            .patchKid(repository.kidEntityToRequestMapper.map(kid))
            .let { repository.kidResponseToEntityMapper.map(it) }
            .also { flow.emit(it) }
    }
}
