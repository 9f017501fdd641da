/*
 * Wraps the repository so that search forwards the query, which is null when omitted.
 */
package usecase

import data.BankAccountApi

class SearchUseCase(val repository: BankAccountApi) {


    suspend fun search(query: String? = null) = repository.search(query)
}
