package search

/**
 * Starts with an empty query and no history.
 */
data class SearchUI(val query: String = "", val searchHistory: List<String> = emptyList())
