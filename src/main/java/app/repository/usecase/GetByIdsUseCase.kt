/*
 * Accepts every terms-of-use id in the list through the repository and returns its response flow
 * unchanged.
 */
package app.repository.usecase

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import data.TermsOfUseRepository
import kotlinx.coroutines.flow.Flow

class GetByIdsUseCase(private val repository: TermsOfUseRepository) {

    fun getByIds(listOfId: List<Long>): Flow<AcceptTermsOfUseResponse> {
        return repository.acceptAllTermsOfUse(listOfId)
    }
}
