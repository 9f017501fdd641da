package search.usecase

import br.com.velrerix.domain.model.search.SearchType
import data.SearchRepository

/**
 * Suspends until the repository has cleared the saved searches of the given type.
 */
class SearchTypeSaver(private val searchRepository: SearchRepository) {

    suspend fun saveSearchType(type: SearchType) = searchRepository.clearSearches(type)
}
