/*
 * Supplies the three steps of the meeting report register flow to a pager: participants, then
 * visitors, then observations. Each step fragment gets the adapter's next and back callbacks so it
 * can ask the host to move between steps, and the first step only gets next.
 */
package br.com.velrerix.presentation.cell.management.report.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.com.velrerix.presentation.cell.management.report.register.observations.ReportCellMeetingRegisterObservationsFragment

import cell.meeting.participants.ReportCellMeetingRegisterParticipantsFragment

import report.cell.visitors.ReportCellVisitorsFragment

// Behavior 1: only the current fragment is resumed
class ReportRegisterPagerAdapter(fm: FragmentManager, private val onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit, private val onBackClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each page gets a fresh fragment instance every time its position is asked for, as the
     * state adapter expects.
     */
    private val firstFragment get() = ReportCellMeetingRegisterParticipantsFragment(onNextClick)
    private val secondFragment get() = ReportCellVisitorsFragment(onNextClick, onBackClick)
    private val observationsFragment get() = ReportCellMeetingRegisterObservationsFragment(onNextClick, onBackClick)

    /**
     * Must match the three positions that getItem handles.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        // Any position other than 1 or 2, including 0, yields the participants step.
        return when (position) {
            1 -> secondFragment
            2 -> observationsFragment
            else -> firstFragment
        }
    }
}
