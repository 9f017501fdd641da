/*
 * Pairs one category's page position with every meeting item loaded for it so far.
 */
package br.com.velrerix.presentation.cell.management.report.list

import c9.PageMeta

data class PagedListUI(
    var meta: PageMeta,
    val items: MutableList<ReportCellMeetingUI>
)
