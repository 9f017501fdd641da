/*
 * Creates a guardian for one kid: the guardian goes through two mappers, is sent with the kid id,
 * and the response is mapped back and emitted.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createGuardianFlow(
    guardian: Guardian,
    kidId: Long,
    collector: FlowCollector<Guardian>
) {
    val guardianRequest = guardianEntityToRequestMapper.map(guardian)
    // The guardian request is mapped again into the relatives form that createGuardian takes.
    val relativesRequest = relativesEntityToRequestMapper.map(guardianRequest)
    val guardianResponse = kidsRemoteDataSource.createGuardian(kidId, relativesRequest)
    val guardianEntity = guardianResponseToEntityMapper.map(guardianResponse)
    collector.emit(guardianEntity)
}
