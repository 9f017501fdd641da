/*
 * Hosts the screen for cancelling a meeting report. The meeting arrives as a parcelable extra,
 * goes through Koin parameters into the view model, and the layout binds to that view model. The
 * activity reacts to two LiveData streams: the reason names fill the drop-down, and the navigation
 * option drives the loading dialog, the error toast and the returned result. The loading dialog is
 * built in onCreate before the navigation observer is registered, because handling a processing
 * state calls show on it.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ArrayAdapter
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showToast
import app.databinding.ReportCellMeetingCancelBinding2 as ReportCellMeetingCancelActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import binding.delegate.ViewBindings.activityBinding
import app.dialogs.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Screen for cancelling one cell meeting report. It receives the meeting under the
 * "br.com.velrerix.meeting_report" extra and, on success, hands the updated meeting back under the
 * same key with RESULT_OK.
 */
class ReportCellMeetingCancelActivity: BaseActivity() {

    val binding: ReportCellMeetingCancelActivityBinding by activityBinding(LayoutIds.report_cell_meeting_cancel_activity)

    /**
     * Parameters are resolved lazily from the launching intent, so the view model receives the
     * meeting that was passed to start.
     */
    val viewModel by viewModel<ReportCellMeetingCancelViewModel> { buildParameters() }

    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)

        binding.executePendingBindings()
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // activity is active.
        binding.lifecycleOwner = this

        setupToolbar()
        createLoadingDialog()
        observeReasons()
        observeNavigation()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setToolbar(toolbar)

        val meeting = viewModel.meetingLiveData.value
        // The title is formatted with the meeting name, and the argument is null when no meeting
        // was passed.
        setTitle(getString(StringResources.report_cell_meeting_cancel_toolbar_title, meeting?.name))
    }

    private fun createLoadingDialog() {
        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false).setTitleAndMessageRes(
                StringResources.report_cell_meeting_cancel_sending_cancel_title_request,
                StringResources.report_cell_meeting_cancel_sending_cancel_subtitle_request
            )
            .build()
    }

    fun observeReasons() {
        viewModel.model.reasonNames.observe(this) { reasons ->
            bindReasonsAdapter(reasons)
        }
    }

    private fun observeNavigation() {
        viewModel.navigationOptionLiveData.observe(this) { navigationOption ->
            handleNavigationOption(navigationOption)
        }
    }

    private fun bindReasonsAdapter(reasons: List<String>) {
        val adapter = ArrayAdapter(
            applicationContext,
            LayoutIds.report_cell_meeting_cancel_autocomplete_textview_item,
            reasons
        )

        binding.reasonDropDown.apply {
            setAdapter(adapter)
            // Highlights the first entry of the suggestion list. The adapter keeps the enum's
            // order: holiday, personal, other.
            setListSelection(0)
        }
    }

    private fun handleNavigationOption(navigationOption: ReportCellMeetingCancelNavigationOption?) {
        // IDLE, which is the initial value, and null both fall into the empty branch, so the first
        // observation does nothing.
        when (navigationOption) {
            ReportCellMeetingCancelNavigationOption.BACK -> super.onBackPressed()
            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING -> {
                mLoadingDialog.show()
            }
            // Closes the dialog and hands the updated meeting back to the caller before leaving.
            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED -> {
                mLoadingDialog.cancel()
                returnResult()
                super.onBackPressed()
            }
            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_ERROR -> {
                mLoadingDialog.cancel()
                showCancelError()
            }
            else -> { }
        }
    }

    fun showCancelError() {
        val messageText = getString(StringResources.report_cell_meeting_cancel_fail)
        showToast(messageText)
    }

    fun returnResult() {
        // The extra carries the view model's current meeting. After a successful request that
        // meeting is already the cancelled copy.
        val intent = Intent().apply {
            putExtra(
                "br.com.velrerix.meeting_report",
                viewModel.meetingLiveData.value
            )
        }

        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object Launcher {

        /**
         * Opens the screen for a result. The caller gets RESULT_OK with the updated meeting under
         * the same extra key, tied to requestCode.
         */
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingCancelActivity::class.java)
            intent.putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun buildParameters(): ParametersHolder {
        val meetingReport = intent.getParcelableExtra<Parcelable?>("br.com.velrerix.meeting_report")
        // A missing extra, or one of another type, becomes a null meeting through the safe cast.
        return parametersOf(meetingReport as? ReportCellMeetingUI)
    }
}
