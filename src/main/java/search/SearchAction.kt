/*
 * User events for the search screen. Query edits and searches also carry the search type.
 */
package search

import br.com.velrerix.domain.model.search.SearchType

sealed class SearchAction {
    data class OnQueryChanged(val query: String, val searchType: SearchType) : SearchAction()

    data class OnSearch(val searchType: SearchType) : SearchAction()
    data object ClearQuery : SearchAction()
    data object ClearHistory : SearchAction()
}
