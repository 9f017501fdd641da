package br.com.velrerix.presentation.cell.management.report.register

import android.app.Activity
import android.content.Intent
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI

/**
 * Screen for registering or editing one cell meeting report. Written from its callers (the detail
 * screen's edit action), which only start it with the report under "br.com.velrerix.meeting_report",
 * the key the other report screens use.
 */
class ReportCellMeetingRegisterActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingRegisterActivity::class.java)
            intent.putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
