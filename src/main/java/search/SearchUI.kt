/*
 * Search screen state: the current query text and past searches, both empty by default.
 */
package search

import search2.Search

data class SearchUI(val query: String = "", val searchHistory: List<Search> = emptyList())
