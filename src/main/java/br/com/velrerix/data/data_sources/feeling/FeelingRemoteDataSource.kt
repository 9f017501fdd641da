/*
 * One suspending call that returns the feeling configuration response.
 */
package br.com.velrerix.data.data_sources.feeling

import br.com.velrerix.data.network.model.feeling.FeelingConfigurationResponse

interface FeelingRemoteDataSource {
    suspend fun getFeelingConfiguration(): FeelingConfigurationResponse
}
