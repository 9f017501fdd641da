/*
 * Declares the two terms-of-use calls: fetching the list of terms and accepting them.
 */
package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseResponse

interface TermsOfUseDataSource {
    suspend fun getTermsOfUse(): List<TermsOfUseResponse>
    /**
     * One call with one body accepts all terms and returns the server's answer.
     */
    suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse
}
