/*
 * Exposes two remote news lookups as cold flows: each call builds a flow that, once collected,
 * asks the data source for one response, maps each returned object with CyroDexMapper and emits
 * the list once.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.launched_feature.CyroDexDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import data.LaunchedFeatureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import cyrodex.CyroDex
import cyrodex.CyroDexMapper

internal class CyroDexRepositoryImpl(
    private val remoteDataSource: CyroDexDataSource
) : LaunchedFeatureRepository {

    override fun getAppNews(version: Int): Flow<List<CyroDex>> {
        return flow {
            unsafeApiCall {
                val response = remoteDataSource.getAppNews(version)
                // A null objects field becomes an empty list instead of skipping the emit, so a
                // collector still gets one value when the request returns.
                emit(response.objects?.map { CyroDexMapper.toCyroDex(it) } ?: emptyList())
            }
        }
    }

    override fun getPanelNews(sinceDate: String): Flow<List<CyroDex>> {
        return flow {
            unsafeApiCall {
                val response = remoteDataSource.getPanelNews(sinceDate)
                emit(response.objects?.map { CyroDexMapper.toCyroDex(it) } ?: emptyList())
            }
        }
    }
}
