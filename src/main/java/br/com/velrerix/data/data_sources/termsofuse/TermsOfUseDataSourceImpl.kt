/*
 * Forwards each contract call straight to the service. It adds no caching, retry or mapping; the
 * only change is unwrapping the list from its response envelope.
 */
package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseResponse
import br.com.velrerix.data.network.service.TermsOfUseService

/**
 * Calls the backend; an HTTP error is thrown (retrofit2.HttpException) for unsafeApiCall to handle.
 */
class TermsOfUseDataSourceImpl(private val service: TermsOfUseService) : TermsOfUseDataSource {

    /**
     * Returns only the objects list of the service's pending-terms response, so a page with no
     * entries gives an empty list.
     */
    override suspend fun getTermsOfUse(): List<TermsOfUseResponse> =
        service.getPendingTermsOfUse().objects

    override suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse =
        service.acceptTermsOfUse(body)
}
