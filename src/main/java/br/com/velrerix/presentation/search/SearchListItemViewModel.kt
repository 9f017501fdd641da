package br.com.velrerix.presentation.search

import search2.Search

/**
 * One row of the search history list: the saved [Search] whose query the row shows.
 */
class SearchListItemViewModel(val search: Search)
