/*
 * Loads one kid's detail from the remote data source, maps the response to a Kid and emits it
 * once.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ArgumentListWrapping")
internal suspend fun FlowCollector<Kid>.emitKidDetail(
    repository: KidsRepositoryImpl,
    id: Long?
) {
    // The id is nullable and is passed on unchanged, with no null check here.
    val response = repository.kidsRemoteDataSource.getKidDetail(
        id = id
    )

    val kid = repository.kidResponseToEntityMapper.map(response)

    emit(kid)
}
