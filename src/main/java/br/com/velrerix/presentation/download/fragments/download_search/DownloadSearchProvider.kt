/*
 * Keeps recent search queries so the search UI can offer them again as suggestions.
 */
package br.com.velrerix.presentation.download.fragments.download_search

import android.content.SearchRecentSuggestionsProvider

class DownloadSearchProvider : SearchRecentSuggestionsProvider() {

    init {
        // The authority string must match the provider's declared authority, and
        // DATABASE_MODE_QUERIES stores only the query text.
        setupSuggestions(
            "br.com.velrerix.presentation.download.fragments.download_search.DownloadSearchProvider",
            DATABASE_MODE_QUERIES
        )
    }

    companion object
}
