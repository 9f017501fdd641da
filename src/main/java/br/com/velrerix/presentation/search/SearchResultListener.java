/*
 * Callback through which a finished search result is handed over as a Search object.
 */
package br.com.velrerix.presentation.search;

import search2.Search;

public interface SearchResultListener {

    void onResult(Search search);
}
