/*
 * Triggers the next page load as the list scrolls near its end: if the view model's pagination
 * reports a next page, it shows the adapter's loading-more row and then asks the view model to
 * load more.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.widgets2.EndlessScrollListener
import c9.hasNextPage

/**
 * The layout manager must be a LinearLayoutManager, because the cast fails at construction for
 * null or any other type.
 */
class PaginationScrollListener(
    private val activity: ReportCellMeetingRegisterSearchMemberActivity,
    layoutManager: RecyclerView.LayoutManager?,
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        if (activity.viewModel.pagination.hasNextPage()) {
            activity.adapter?.showLoadingMore()
            activity.viewModel.loadMore()
        }
    }

}
