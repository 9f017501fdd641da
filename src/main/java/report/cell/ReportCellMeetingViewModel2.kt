/*
 * Keeps the report chosen on a meeting detail screen and the pending navigation option as
 * observable LiveData. They start with the constructor's report, which may be null, and IDLE.
 * loaded stays false until selectReport runs.
 */
package report.cell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailNavigationOption
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI

class ReportCellMeetingViewModel2(cellMeetingUI: ReportCellMeetingUI?) : ViewModel() {
    private val selectedReport = MutableLiveData(cellMeetingUI)
    private val navigationOption = MutableLiveData(ReportCellMeetingDetailNavigationOption.IDLE)
    private var loaded = false

    fun isLoaded(): Boolean = loaded

    fun getNavigationOption(): LiveData<ReportCellMeetingDetailNavigationOption> = navigationOption

    fun getSelectedReport(): LiveData<ReportCellMeetingUI?> = selectedReport

    fun navigateTo(option: ReportCellMeetingDetailNavigationOption) {
        this.navigationOption.value = option
    }

    fun selectReport(belbeVan: ReportCellMeetingUI) {
        // Set before the value is published, so observers that the assignment triggers on the main
        // thread already see isLoaded as true.
        loaded = true
        selectedReport.value = belbeVan
    }
}
