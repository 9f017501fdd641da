/*
 * Fetches the feeling configuration through the service and unwraps the Retrofit response.
 */
package br.com.velrerix.data.data_sources.feeling

import br.com.velrerix.data.network.service.FeelingService
import retrofit2.HttpException

class FeelingRemoteDataSourceImpl(private val service: FeelingService) : FeelingRemoteDataSource {

    override suspend fun getFeelingConfiguration() =
        service.getFeelingConfiguration().let {
            // Only a 2xx status returns the body; any other status throws an HttpException that
            // carries the failed response.
            if (it.isSuccessful) it.body()!! else throw HttpException(it)
        }
}
