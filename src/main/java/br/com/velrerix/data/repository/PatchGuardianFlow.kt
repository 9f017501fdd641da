/*
 * Sends a guardian update: the domain Guardian is mapped to a request, patched remotely, and the
 * response is mapped back and emitted.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal class PatchGuardianFlow(
    private val repository: KidsRepositoryImpl,
    private val guardian: Guardian,
    private val flow: FlowCollector<Guardian>
) {
    suspend operator fun invoke() {
        // The emitted Guardian comes from the server response, not the instance passed in.
        repository.getGuardianEntityToRequestMapper.map(guardian)
            .let { repository.getKidsRemoteDataSource.patchGuardian(it) }
            .let { repository.getGuardianResponseToEntityMapper.map(it) }
            .let { flow.emit(it) }
    }
}
