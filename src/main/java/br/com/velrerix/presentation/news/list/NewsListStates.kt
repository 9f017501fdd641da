/*
 * Binding extensions that switch the news screen between states by showing or hiding the
 * full-screen loader, the filter error row, and the rcvNews wrapper with its loading and error
 * views.
 */
package br.com.velrerix.presentation.news.list

import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.CategoryRecyclerBinding

fun CategoryRecyclerBinding.hideFilterError() {
    filterError.hide()
    filterErrorTryAgain.hide()
}

fun CategoryRecyclerBinding.showFilterError() {
    filterError.show()
    filterErrorTryAgain.show()
}

fun CategoryRecyclerBinding.showNewsList() {
    viewLoading.container.hide()
    rcvNews.hideLoading()
    rcvNews.showError()
    rcvNews.show()
}

fun CategoryRecyclerBinding.showEmptyState() {
    viewLoading.container.hide()
    rcvNews.hideError()
    rcvNews.hideLoading()
    rcvNews.show()
}

fun CategoryRecyclerBinding.showListOrEmpty(cursor: Long) {
    // A cursor of 0 means nothing is listed yet, so only the full-screen loader shows.
    if (cursor == 0L) {
        viewLoading.container.show()
        rcvNews.hide()
    } else {
        rcvNews.show()
        rcvNews.showLoading()
    }
    rcvNews.hideError()
}
