/*
 * Lists the participants of a cell meeting report and lets the user mark or remove them. Every
 * action goes to a view model shared with the host activity. onCreateView inflates the data-bound
 * layout. onViewCreated then wires the button, the list adapter, the loading dialog and the
 * observer, in that order. Removal goes through a confirmation dialog and then the view model,
 * whose participantMembershipResponse drives the loading dialog, a snackbar or a toast.
 */
package cell.meeting.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import app.databinding.ReportCellMeetingRegisterParticipantsBinding
import app.dialogs.CustomDialog
import app.dialogs.LoadingDialog
import app.livedata.OneTimeValue
import app.model.Response2
import cell.register.adapters.CellMemberAdapter
import belbevan.CellMemberActions
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.helpers.SnackbarHelper

/**
 * Navigation is delegated to the host through onNextClick; this fragment only reports which option
 * was chosen. A page the system recreates through the no-argument constructor reports it to its
 * host activity.
 */
class ReportCellMeetingRegisterParticipantsFragment(
    onNextClick: ((ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null
) : Fragment(), CellMemberActions {

    /**
     * The fallback lambda runs only when invoked, so requireActivity is reached at click time, not
     * at construction, when no activity is attached yet. The cast throws if the host is not a
     * ReportCellMeetingRegisterActivity.
     */
    private val onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit =
        onNextClick ?: { (requireActivity() as ReportCellMeetingRegisterActivity).onNextClick(it) }

    /**
     * Assigned in onCreateView; onViewCreated and every handler use it after that point.
     */
    private lateinit var binding: ReportCellMeetingRegisterParticipantsBinding

    // Shared with the host activity, not scoped to this fragment
    private val viewModel: ReportCellMeetingRegisterViewModel by activityViewModel()

    /**
     * Built in onViewCreated before observeViewModel runs, so onRemoveStateChanged never touches
     * it uninitialized.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportCellMeetingRegisterParticipantsBinding.inflate(inflater).run {
            this.executePendingBindings()
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh
            // themselves while the fragment is alive.
            lifecycleOwner = this@ReportCellMeetingRegisterParticipantsFragment
            setViewModel(this@ReportCellMeetingRegisterParticipantsFragment.viewModel)
            this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener { onAddClick(it) }
        setupRecyclerView()
        createLoadingDialog()
        observeViewModel()
    }

    private fun onRemoveStateChanged(event: OneTimeValue<*>) {
        // The cast throws if the event holds something other than a Response2. A null response
        // gives a null status, which falls to the else branch and shows nothing.
        val response = event.takeValue() as Response2<*>?
        when (response?.status) {
            // The dialog is not cancelable, so the SUCCESS and ERROR branches below are what close
            // it before any feedback appears.
            Status.LOADING -> mLoadingDialog.show()
            Status.SUCCESS -> {
                mLoadingDialog.cancel()
                SnackbarHelper.showResourceWithCallback(
                    requireContext(),
                    binding.root,
                    StringResources.report_cell_meeting_register_participants_remove_success
                )
            }
            Status.ERROR -> {
                mLoadingDialog.cancel()
                requireContext().showToast(getString(StringResources.report_cell_meeting_register_participants_remove_error))
            }
            else -> Unit
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed,
            // so handlers never reach a stale binding.
            participantMembershipResponse.observe(viewLifecycleOwner) { onRemoveStateChanged(it) }
        }
    }

    private fun onAddClick(view: View) {
        // Only the chosen option is reported; which screen follows is up to the host.
        onNextClick(ReportCellMeetingRegisterFragmentNavigationOption.PARTICIPANTS)
    }

    private fun createLoadingDialog() {
        mLoadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
                StringResources.report_cell_meeting_register_participants_remove_title_request,
                StringResources.report_cell_meeting_register_participants_remove_subtitle_request
            ).build()
    }

    private fun setupRecyclerView() {
        // The adapter is told the list holds PARTICIPANT members, and it calls back into this
        // fragment through CellMemberActions.
        val membershipStatus = ReportCellMeetingRegisterMemberStatus.PARTICIPANT
        // The inflated empty view passed here must contain txt_empty; otherwise the non-null
        // TextView cast in showEmptyMessage throws.
        binding.participantsList.setOnErrorInflate { showEmptyMessage(it) }
        binding.participantsList.recyclerView.apply {
            adapter = CellMemberAdapter(this@ReportCellMeetingRegisterParticipantsFragment, membershipStatus)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun showEmptyMessage(view: View) {
        (view.findViewById<View>(ViewIds.txt_empty) as TextView).apply {
            setText(StringResources.report_cell_meeting_register_participants_no_members)
        }
    }

    /**
     * The fragment keeps no selection state; the member and its row position go straight to the
     * view model.
     */
    override fun onAcceptJesus(member: ReportCellMeetingRegisterCellMemberUI, adapterPosition: Int) {
        viewModel.updateCheckedMember(member, adapterPosition)
    }

    override fun onRemoveMember(member: ReportCellMeetingRegisterCellMemberUI, adapterPosition: Int) {
        showRemoveDialog(member, adapterPosition)
    }

    private fun showRemoveDialog(
        cellMember: ReportCellMeetingRegisterCellMemberUI,
        adapterPosition: Int
    ) {
        // Nothing is removed unless the positive button is pressed. The negative button only
        // dismisses, and the dialog cannot be cancelled by tapping outside it.
        CustomDialog.Builder(context)
            .setCancelable(false)
            .setTitleAndMessageRes(
                StringResources.report_cell_meeting_register_participants_remove_title_dialog,
                StringResources.report_cell_meeting_register_participants_remove_subtitle_dialog
            )
            .setPositiveButton(getString(StringResources.report_cell_meeting_register_participants_remove_positive_button_dialog)) { dialog, _ ->
                dialog.dismiss()
                // The outcome returns asynchronously through participantMembershipResponse and is
                // handled in onRemoveStateChanged.
                viewModel.removeCellMembership(cellMember, adapterPosition)
            }
            .setNegativeButton(getString(StringResources.report_cell_meeting_register_participants_remove_negative_button_dialog)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show()
    }
}
