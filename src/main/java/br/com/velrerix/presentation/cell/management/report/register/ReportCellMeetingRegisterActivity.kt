/*
 * Sets up the meeting report screen in onCreate: the data binding, the step view, the page
 * adapter, the loading dialog, and two observers on the view model. After that, the code is driven
 * by events. Navigation events open the add-member or search-member screens with request codes 103
 * and 104, and those screens' results come back through onActivityResult into viewModel.addMember.
 * Page moves always go through showPage, so the pager and the step view change together. The send
 * state drives the loading dialog and, on success, the result handed back to the caller and the
 * closing of the screen.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.ReportCellMeetingRegisterBinding
import app.dialogs.LoadingDialog
import app.model.Response2
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberActivity
import app.livedata.OneTimeValue
import app.ui.helpers.SnackbarHelper
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen for registering or editing one cell meeting report. Written from its callers and the
 * pieces it hosts: the meeting list and the detail screen start it with the report under
 * "br.com.velrerix.meeting_report"; its layout holds a pager (ReportRegisterPagerAdapter:
 * participants, visitors, observations) under a step view; the pages share this screen's
 * ReportCellMeetingRegisterViewModel, move the pager through onNextClick/onBackClick, and the
 * observations page sends the report (registerMeeting). The sent report goes back to the caller
 * under the same key with RESULT_OK, as the list's onActivityResult reads it. The pages' add and
 * search buttons (navigationOption) open the add-member and search-member screens for a
 * participant or a visitor; the member they hand back ("br.com.velrerix.new_member" with its
 * status) joins the report's lists (addMember).
 */
class ReportCellMeetingRegisterActivity : BaseActivity() {

    private val binding by activityBinding<ReportCellMeetingRegisterBinding>(LayoutIds.report_cell_meeting_register_activity)

    /**
     * Koin builds this lazily on first use, which is binding.setViewModel in onCreate, when the
     * intent is already readable. The second parameter is the report id narrowed to Int, for
     * example 12L becomes 12; with no report in the intent, the report is null and the id is 0.
     */
    private val viewModel: ReportCellMeetingRegisterViewModel by viewModel {
        val report = intent.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")
        parametersOf(report, report?.id?.toInt() ?: 0)
    }

    /**
     * Built in onCreate before the observers on registerMeetingResponse are added, so
     * onRegisterStateChanged never reaches it uninitialized.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(binding.includedFirst.toolbar)
        title = getString(StringResources.report_cell_meeting_register_toolbar_tile)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.stepView.setSteps(
            listOf(
                getString(StringResources.report_cell_meeting_register_participants_title),
                getString(StringResources.report_cell_meeting_register_visitors_title),
                getString(StringResources.report_cell_meeting_register_observations_title)
            )
        )
        // Step 0 matches the pager's first page; showPage keeps the two in step from here on.
        binding.stepView.setCurrentStep(0)
        // The pages get these function references and pass their own position back, so they never
        // move the pager directly.
        binding.pager.adapter = ReportRegisterPagerAdapter(supportFragmentManager, ::onNextClick, ::onBackClick)

        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                StringResources.report_cell_meeting_register_send_report_title_request,
                StringResources.report_cell_meeting_register_send_report_subtitle_request
            ).build()

        // Registered last, after mLoadingDialog exists, because a LOADING or SUCCESS value shows
        // or cancels it.
        viewModel.registerMeetingResponse.observe(this) { onRegisterStateChanged(it) }
        viewModel.navigationOption.observe(this) { onNavigation(it) }
    }

    private fun onNavigation(event: OneTimeValue<ReportCellMeetingRegisterNavigationOption?>) {
        // With no meeting loaded, this returns before takeValue is called, so the event is left
        // untaken.
        val meeting = viewModel.cellMeetingUI.value ?: return
        // Any option not listed here, including a null value, does nothing.
        when (event.takeValue()) {
            ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT ->
                ReportCellMeetingRegisterAddMemberActivity.launch(this, 103, ReportCellMeetingRegisterMemberStatus.PARTICIPANT, meeting)
            ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR ->
                ReportCellMeetingRegisterAddMemberActivity.launch(this, 103, ReportCellMeetingRegisterMemberStatus.VISITOR, meeting)
            ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT ->
                ReportCellMeetingRegisterSearchMemberActivity.launch(this, 104, ReportCellMeetingRegisterMemberStatus.PARTICIPANT, meeting)
            ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR ->
                ReportCellMeetingRegisterSearchMemberActivity.launch(this, 104, ReportCellMeetingRegisterMemberStatus.VISITOR, meeting)
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103: add member, 104: search member; both hand back the member and its status.
        if ((requestCode == 103 || requestCode == 104) && resultCode == Activity.RESULT_OK) {
            // With no data or no member, the result is dropped: nothing is added and no snackbar
            // shows.
            val member = data?.getParcelableExtra<ReportCellMeetingRegisterCellMemberUI>("br.com.velrerix.new_member") ?: return
            // A missing status becomes an empty string. That is not the PARTICIPANT realName, so
            // the visitor message is shown below.
            val status = data.getStringExtra("br.com.velrerix.new_member_status").orEmpty()
            viewModel.addMember(member, status)
            SnackbarHelper.showShortText(
                this, binding.root,
                getString(
                    if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName) StringResources.report_cell_meeting_register_added_participant
                    else StringResources.report_cell_meeting_register_added_visitor
                )
            )
        }
    }

    internal fun onNextClick(from: ReportCellMeetingRegisterFragmentNavigationOption) {
        // The target is the caller's page plus one. For example, the visitors page at position 1
        // moves to observations at 2.
        showPage(from.fragmentPosition + 1)
    }

    internal fun onBackClick(from: ReportCellMeetingRegisterFragmentNavigationOption) {
        showPage(from.fragmentPosition - 1)
    }

    /**
     * Both widgets take the same position, so the step indicator always names the page being
     * shown.
     */
    private fun showPage(position: Int) {
        binding.pager.currentItem = position
        binding.stepView.setCurrentStep(position)
    }

    private fun onRegisterStateChanged(response: Response2<ReportCellMeetingUI>) {
        when (response.status) {
            // The dialog was built with setCancelable(false), so the member cannot dismiss it
            // while the report is being sent.
            Status.LOADING -> mLoadingDialog.show()
            Status.SUCCESS -> {
                mLoadingDialog.cancel()
                // The report is returned under the same key it arrived with, so the caller reads
                // both with one name.
                setResult(Activity.RESULT_OK, Intent().putExtra("br.com.velrerix.meeting_report", response.data))
                finish()
            }
            Status.ERROR -> {
                mLoadingDialog.cancel()
                showToast(getString(StringResources.report_cell_meeting_register_send_report_error))
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * The report is required here, so a screen opened through start always has a report for
         * the view model's parameters.
         */
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingRegisterActivity::class.java)
            intent.putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
