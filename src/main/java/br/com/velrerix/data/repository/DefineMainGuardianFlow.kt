/*
 * Marks a guardian as main for one kid, using the same steps as createGuardianFlow except for the
 * second mapper, then emits the mapped response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.defineMainGuardianFlow(
    guardian: Guardian,
    kidId: Long,
    collector: FlowCollector<Guardian>
) {
    val guardianRequest = guardianEntityToRequestMapper.map(guardian)
    // Uses relativesEntityToRequestDeleteMapper, not the relatives mapper that createGuardianFlow
    // uses.
    val relativesRequest = relativesEntityToRequestDeleteMapper.map(guardianRequest)
    val guardianResponse = kidsRemoteDataSource.defineMainGuardian(kidId, relativesRequest)
    val guardianEntity = guardianResponseToEntityMapper.map(guardianResponse)
    collector.emit(guardianEntity)
}
