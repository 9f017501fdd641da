/*
 * Declares reading the user's pending terms and accepting several of them at once.
 */
package data

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's pending terms of use, and their acceptance.
 */
interface TermsOfUseRepository {
    /**
     * forceRequest asks for a fresh request rather than a stored answer.
     */
    fun getTermsOfUseFlow(forceRequest: Boolean): Flow<List<TermsOfUse>>
    /**
     * listOfId holds the ids of the terms being accepted.
     */
    fun acceptAllTermsOfUse(listOfId: List<Long>): Flow<AcceptTermsOfUseResponse>
}
