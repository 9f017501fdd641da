/*
 * Fetches feature flags through the service and unwraps the Retrofit response.
 */
package br.com.velrerix.data.data_sources.featureflag

import br.com.velrerix.data.network.service.FeatureFlagService
import retrofit2.HttpException

class FeatureFlagRemoteDatasourceImpl(private val service: FeatureFlagService) :
    FeatureFlagDataSource {

    override suspend fun getFeatureFlags() =
        service.getStatus().let {
            // A non-2xx status throws HttpException, and a successful empty body throws
            // NullPointerException.
            if (it.isSuccessful) it.body()!! else throw HttpException(it)
        }
}
