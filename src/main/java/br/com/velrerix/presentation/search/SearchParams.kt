package br.com.velrerix.presentation.search

import br.com.velrerix.domain.model.search.SearchType

/**
 * Search type plus the listener handed to the results adapter.
 */
class SearchParams(
  val searchType: SearchType,
  val searchItemListener: SearchResultListener,
)
