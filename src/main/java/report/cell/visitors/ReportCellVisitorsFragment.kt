/*
 * Lists the visitors of a cell meeting report and lets the user remove one after confirming in a
 * dialog. The view model is scoped to the host activity and shared with it. Row actions arrive
 * through the CellMemberActions overrides and confirmed removals go to removeCellMembership. The
 * outcome comes back as one-time values on visitorMembershipResponse, which drive the loading
 * dialog, a snackbar or a toast. The loading dialog must be built before observation starts,
 * because handleState uses it.
 */
package report.cell.visitors

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.Strings
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import cell.register.adapters.CellMemberAdapter
import belbevan.CellMemberActions
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.dialogs.CustomDialog
import app.dialogs.LoadingDialog
import app.model.Response2
import app.livedata.OneTimeValue
import app.databinding.ReportCellMeetingRegisterVisitorsBinding2 as ReportCellMeetingRegisterVisitorsBinding
import app.ui.helpers.SnackbarHelper

/**
 * Navigation is passed in as constructor callbacks when built by its host; a page the system
 * recreates with the no-argument constructor navigates through its host activity instead.
 */
class ReportCellVisitorsFragment(
    onNextClick: ((option: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null,
    onBackClick: ((option: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null
) : Fragment(), CellMemberActions {

    /**
     * The fallback lambda calls requireActivity only when it runs, so the fragment can be built
     * before it is attached. It throws if the host is not a ReportCellMeetingRegisterActivity.
     */
    private val onNextClick: (option: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit =
        onNextClick ?: { (requireActivity() as ReportCellMeetingRegisterActivity).onNextClick(it) }
    private val onBackClick: (option: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit =
        onBackClick ?: { (requireActivity() as ReportCellMeetingRegisterActivity).onBackClick(it) }

    /**
     * Set in onCreateView; every setup method in onViewCreated reads it.
     */
    private lateinit var binding: ReportCellMeetingRegisterVisitorsBinding

    // Shared with the host activity
    private val viewModel: ReportCellMeetingRegisterViewModel by activityViewModel()
    /**
     * Built in createLoadingDialog. Touching it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing the shared view model lets layout expressions read it, and the lifecycle owner
        // lets bound LiveData refresh the views.
        binding = ReportCellMeetingRegisterVisitorsBinding.inflate(
            inflater
        ).also {
            it.executePendingBindings()
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }

        return binding.root
    }

    /**
     * Order matters: the adapter is set first, then the loading dialog is created, and only then
     * is state observed. LiveData may deliver a stored value as soon as observe is called, and
     * handleState needs mLoadingDialog at that point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        createLoadingDialog()
        observeState()
        setupViews()
    }

    private fun observeState() {
        viewModel.visitorMembershipResponse.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    /**
     * When takeValue yields null, nothing is shown. Each non-null value is handled by status.
     */
    private fun handleState(event: OneTimeValue<out Response2<*>>) {
        event.takeValue()?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    mLoadingDialog.cancel()
                    SnackbarHelper.showResourceWithCallback(
                        requireContext(),
                        binding.root,
                        Strings.report_cell_meeting_register_visitors_remove_success
                    )
                }
                // LOADING shows the dialog; only SUCCESS or ERROR close it again. Any other status
                // leaves it as it is.
                Status.LOADING -> mLoadingDialog.show()
                Status.ERROR -> {
                    mLoadingDialog.cancel()
                    requireContext().showToast(getString(Strings.report_cell_meeting_register_visitors_remove_error))
                }
                else -> Unit
            }
        }
    }

    /**
     * Both handlers pass VISITORS so the receiver knows which page is navigating. The cancel
     * button moves forward and the title moves back.
     */
    private fun setupViews() {
        binding.cancelButton.setOnClickListener {
            onNextClick(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS)
        }

        binding.titleText.setOnClickListener {
            onBackClick(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS)
        }
    }

    /**
     * Not cancelable, so the user cannot dismiss it while the removal request runs.
     */
    private fun createLoadingDialog() {
        mLoadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
                Strings.report_cell_meeting_register_visitors_remove_title_request,
                Strings.report_cell_meeting_register_visitors_remove_subtitle_request
            )
            .build()
    }

    /**
     * The fragment itself is handed to the adapter as the receiver of row actions. VISITOR tells
     * the adapter which member status this list shows.
     */
    private fun setupRecyclerView() {
        val adapter = CellMemberAdapter(
            this,
            ReportCellMeetingRegisterMemberStatus.VISITOR
        )
        binding.visitorsList.apply {
            // When the list inflates its fallback view, the empty-state text is filled in there.
            setOnErrorInflate { showEmptyText(it) }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Expects the inflated view to contain a TextView with id txt_empty; otherwise the cast
     * throws.
     */
    private fun showEmptyText(view: View) {
        (view.findViewById<View>(ViewIds.txt_empty) as TextView)
            .setText(Strings.report_cell_meeting_register_visitors_no_members)
    }

    /**
     * The dialog cannot be cancelled from outside, so one of its two buttons must close it. The
     * member and position are captured for the positive button.
     */
    private fun confirmRemove(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        CustomDialog.Builder(context)
            .setCancelable(false)
            .setTitleAndMessageRes(
                Strings.report_cell_meeting_register_visitors_remove_title_dialog,
                Strings.report_cell_meeting_register_visitors_remove_subtitle_dialog
            )
            .setPositiveButton(
                getString(Strings.report_cell_meeting_register_visitors_remove_positive_button_dialog),
                { dialog, _ -> onRemoveConfirmed(member, position, dialog) }
            )
            .setNegativeButton(
                getString(Strings.report_cell_meeting_register_visitors_remove_negative_button_dialog),
                { dialog, _ -> onRemoveCancelled(dialog) }
            )
            .build()
            .show()
    }

    /**
     * The confirm dialog is dismissed before the request starts so it does not sit under the
     * loading dialog.
     */
    private fun onRemoveConfirmed(
        member: ReportCellMeetingRegisterCellMemberUI,
        position: Int,
        dialog: DialogInterface
    ) {
        dialog.dismiss()
        viewModel.removeCellMembership(member, position)
    }

    private fun onRemoveCancelled(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Removal never starts directly from the row; it always goes through the confirmation dialog.
     */
    override fun onRemoveMember(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        confirmRemove(member, position)
    }

    /**
     * Forwarded straight to updateCheckedMember, with no confirmation and no loading dialog.
     */
    override fun onAcceptJesus(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        viewModel.updateCheckedMember(member, position)
    }
}
