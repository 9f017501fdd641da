/*
 * Paged list UI states: loading, loaded, error and empty, where all but empty record whether the
 * first or a following page is concerned.
 */
package br.com.velrerix.presentation.model

import model.PageInfo

sealed class PagedListStateUI {
    data class Loading(val message: String = "", val pageType: PageType = PageType.FIRST) :
            PagedListStateUI()

    data class Loaded(val data: Any, val meta: PageInfo, val pageType: PageType) : PagedListStateUI()
    data class Error(val message: String, val pageType: PageType) : PagedListStateUI()
    data class Empty(val message: String) : PagedListStateUI()
    enum class PageType {
        FIRST,
        NEXT
    }
}
