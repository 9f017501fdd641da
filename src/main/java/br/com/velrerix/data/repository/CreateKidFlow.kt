/*
 * Maps a kid to a request, creates it through the remote data source, and emits the kid built from
 * the response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createKidFlow(
    kid: Kid,
    collector: FlowCollector<Kid>
) {
    val kidsRequest = kidEntityToRequestMapper.map(kid)
    // The mapped request is asserted non-null before the call.
    val kidsResponse = kidsRemoteDataSource.createKid(kidsRequest!!)
    val kidEntity = kidResponseToEntityMapper.map(kidsResponse)
    collector.emit(kidEntity)
}
