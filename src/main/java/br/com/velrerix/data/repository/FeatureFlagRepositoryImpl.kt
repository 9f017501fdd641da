/*
 * Fetches the feature-flag status from the data source, maps it with the injected mapper and emits
 * the result as a single flow value, with that work running on the IO dispatcher.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.featureflag.FeatureFlagDataSource
import br.com.velrerix.data.network.model.featureflag.FeatureFlagStatusResponse
import data.FeatureFlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapper2.Mapper

class FeatureFlagRepositoryImpl(
    private val featureFlagRemoteDatasource: FeatureFlagDataSource,
    private val mapper: Mapper<FeatureFlagStatusResponse, Any>
) : FeatureFlagRepository {
    /**
     * Nothing is fetched until the flow is collected, and each new collection repeats the fetch
     * and mapping.
     */
    override suspend fun getFeatureFlags(): Flow<Any> = flow {
        val response = featureFlagRemoteDatasource.getFeatureFlags()
        val result = mapper.map(input = response)
        emit(result)
    }.flowOn(Dispatchers.IO)
}
