/*
 * Fetches an institutional page menu group by id through the injected service, raising a Retrofit
 * HttpException on any non-2xx response.
 */
package br.com.velrerix.data.data_sources.institutionalpage

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.network.service.GeneralService
import retrofit2.HttpException

internal class InstitutionalPageDataSourceImpl(
    private val service: GeneralService
): InstitutionalPageDataSource {
    override suspend fun getPage(id: Long): InstitutionalPageGroupMenu {
        val response = this.service.getPage(id)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A 2xx reply without a body makes !! throw NullPointerException.
        return response.body()!!
    }

}
