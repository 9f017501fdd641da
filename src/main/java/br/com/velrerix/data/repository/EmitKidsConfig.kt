/*
 * Fetches the kids configuration from the remote data source and emits it.
 */
package br.com.velrerix.data.repository

import kidsmodel.KidsConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<KidsConfig>.emitKidsConfig(
    repository: KidsRepositoryImpl
) {
    val response = repository.kidsRemoteDataSource.getKidsConfig()

    val kidsConfig = response.let {
        // The result of printerStatusEntityToRequestMapper is the KidsConfig value that gets
        // emitted.
        repository.printerStatusEntityToRequestMapper.map(it)
    }

    emit(kidsConfig)
}
