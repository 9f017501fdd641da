/*
 * Shows one cell meeting report and returns the report, possibly edited, to the activity that
 * opened it. The caller passes the report as a parcelable extra, and the view model is built from
 * that extra and bound to the layout. onCreate then sets the toolbar title, two member grids and a
 * navigation observer. Navigation events go through handleNavigation to the edit screen, the
 * material viewer, or back. A successful edit returns through onActivityResult and replaces the
 * selected report, which onBackPressed then hands to the caller.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import app.databinding.ReportCellMeetingDetailBinding as ReportCellMeetingDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import app.ui.helpers.SnackbarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import report.cell.ReportCellMeetingMemberAdapter
import report.cell.ReportCellMeetingViewModel2

class ReportCellMeetingDetailActivity : BaseActivity() {

    val binding by activityBinding<ReportCellMeetingDetailActivityBinding>(LayoutIds.report_cell_meeting_detail_activity)
    /**
     * This runs on first access. A missing extra, or an extra of another type, reaches the view
     * model as null through the safe cast.
     */
    val viewModel by viewModel<ReportCellMeetingViewModel2>(parameters = {
        val parcelableExtra: Parcelable? =
            intent.getParcelableExtra(EXTRA_CELL_MEETING_REPORT)

        parametersOf(parcelableExtra as? ReportCellMeetingUI)
    })

    private fun observeNavigation() {
        // The activity is passed explicitly because handleNavigation lives in the companion object
        // and has no receiver.
        viewModel.getNavigationOption().observe(this) { handleNavigation(this, it) }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar.toolbar

        setToolbar(toolbar)

        // Only an explicit false picks the normal title. A canceled report, a null flag or no
        // report at all gets the canceled title.
        val title = if (viewModel.getSelectedReport().value?.isCanceled == false)
            getString(
                StringResources.report_cell_meeting_detail_normal_toolbar_title,
                viewModel.getSelectedReport().value?.name
            )
        else
            getString(
                StringResources.report_cell_meeting_detail_canceled_toolbar_title,
                viewModel.getSelectedReport().value?.name
            )

        setTitle(title)
    }

    fun setupRecyclers() {
        // Each list needs its own layout manager, because RecyclerView does not let one manager
        // attach to two views. Both grids use two columns.
        val layoutManagerMet = GridLayoutManager(this, 2)
        val layoutManagerAbs = GridLayoutManager(this, 2)

        binding.participantsList.also {
            it.layoutManager = layoutManagerMet
            it.adapter = ReportCellMeetingMemberAdapter()
        }

        binding.visitorsList.also {
            it.layoutManager = layoutManagerAbs
            it.adapter = ReportCellMeetingMemberAdapter()
        }
    }

    fun handleEditResult(intent: Intent?) {
        // A null intent or a missing extra leaves the current report unchanged and shows no
        // message.
        val updatedReport =
            intent?.getParcelableExtra<ReportCellMeetingUI>(EXTRA_CELL_MEETING_REPORT)

        if (updatedReport != null) {
            SnackbarHelper.showResourceWithCallback(
                applicationContext,
                binding.root,
                StringResources.report_cell_meeting_register_edit_success
            )

            viewModel.selectReport(updatedReport)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and non-OK results are ignored, so only the edit screen started by
        // handleNavigation can replace the report.
        if (requestCode == REQUEST_CODE_EDIT_REPORT && resultCode == Activity.RESULT_OK) {
            handleEditResult(data)
        }
    }

    override fun onBackPressed() {
        val selectedReport = viewModel.getSelectedReport().value

        // Hands the current report back to the caller
        if (viewModel.isLoaded() && selectedReport != null) {
            val data = Intent()
            data.putExtra(EXTRA_CELL_MEETING_REPORT, selectedReport)
            setResult(Activity.RESULT_OK, data)

            super.onBackPressed()
            return
        }

        // Without a loaded report no result is set, so the caller gets the platform default: a
        // canceled result with no data.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel here creates it. lifecycleOwner lets layout expressions follow
        // LiveData, and executePendingBindings applies them at once.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        setupToolbar()
        setupRecyclers()
        observeNavigation()
    }

    companion object {
        private const val EXTRA_CELL_MEETING_REPORT = "br.com.velrerix.meeting_report"

        private const val REQUEST_CODE_EDIT_REPORT = 99

        /**
         * The caller picks requestCode. It gets RESULT_OK with the report under the same extra key
         * when this screen closes with a loaded report.
         */
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingDetailActivity::class.java).apply {
                putExtra(EXTRA_CELL_MEETING_REPORT, reportCellMeetingUI)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        private fun handleNavigation(
            activity: ReportCellMeetingDetailActivity,
            option: ReportCellMeetingDetailNavigationOption?
        ) {
            // A null option falls to the else branch and does nothing.
            when (option) {
                // The edit screen starts only when a report is selected, and its result comes back
                // under REQUEST_CODE_EDIT_REPORT.
                ReportCellMeetingDetailNavigationOption.EDIT_REPORT -> activity.viewModel.getSelectedReport().value?.let {
                    ReportCellMeetingRegisterActivity.start(
                        activity,
                        REQUEST_CODE_EDIT_REPORT,
                        it
                    )
                }

                ReportCellMeetingDetailNavigationOption.VIEW_MATERIAL -> TalmeRixDetailActivity.Launcher.startByUri(
                    activity,
                    activity.viewModel.getSelectedReport().value?.material?.resourceUri!!,
                    activity.viewModel.getSelectedReport().value?.theme ?: ""
                )

                ReportCellMeetingDetailNavigationOption.BACK -> activity.onBackPressed()

                else -> return
            }
        }
    }
}
