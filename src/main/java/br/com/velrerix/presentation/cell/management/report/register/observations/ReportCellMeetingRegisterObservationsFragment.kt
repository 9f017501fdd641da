/*
 * Shows the observations step of the meeting report register and binds its layout to the view
 * model scoped to the host activity. The only interaction set up here is tapping the title, which
 * sends the OBSERVATION option to the back callback.
 */
package br.com.velrerix.presentation.cell.management.report.register.observations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ReportCellMeetingObservationBinding
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The navigation callbacks are passed through the constructor; a fragment rebuilt by the system
 * through its no-argument constructor navigates through its host activity instead.
 */
class ReportCellMeetingRegisterObservationsFragment(
    onNextClick: ((to: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null,
    onBackClick: ((to: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null
) : Fragment() {

    /**
     * The fallback lambda calls requireActivity only when it is invoked, so building the fragment
     * needs no activity, but clicking while it is hosted by another activity type fails the cast.
     */
    private val onNextClick: (to: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit =
        onNextClick ?: { (requireActivity() as ReportCellMeetingRegisterActivity).onNextClick(it) }
    private val onBackClick: (to: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit =
        onBackClick ?: { (requireActivity() as ReportCellMeetingRegisterActivity).onBackClick(it) }

    // Shared with the hosting activity
    private val viewModel: ReportCellMeetingRegisterViewModel by activityViewModel()

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: ReportCellMeetingObservationBinding

    /**
     * The view argument is unused and exists only so the method matches a click listener
     * reference.
     */
    private fun onObservationClick(view: View) {
        onBackClick(ReportCellMeetingRegisterFragmentNavigationOption.OBSERVATION)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportCellMeetingObservationBinding.inflate(inflater)
        // Makes bound observable values follow this fragment's lifecycle instead of needing manual
        // observers.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here because binding is only assigned once onCreateView has run.
        binding.titleText.setOnClickListener(::onObservationClick)
    }

}
