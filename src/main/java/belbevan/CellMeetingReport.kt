/*
 * Holds the editable state of one cell meeting report: participant and visitor lists as LiveData,
 * an observation and a Money contribution. filteredVisitors and the two getters derive member
 * subsets by the accepted or selected flag, with participants listed before visitors.
 */
package belbevan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI

import app.cell.model.Cell

class CellMeetingReport(
    val entity: Cell,
    val participants: MutableLiveData<MutableList<ReportCellMeetingRegisterCellMemberUI>>,
    val visitors: MutableLiveData<MutableList<ReportCellMeetingRegisterCellMemberUI>>,
    observation: String,
    contribution: Money
) {

    var observation = observation

    var contribution = contribution
        private set

    /**
     * Computed once from the constructor contribution, so it does not follow updateContribution.
     */
    val contributionLabel = contribution.toString()

    fun filterVisitors(list: List<ReportCellMeetingRegisterCellMemberUI>) =
        list.filter { it.accepted }

    /**
     * Forces the visitors value to be non-null; a null list throws when the mapping runs.
     */
    val filteredVisitors: LiveData<List<ReportCellMeetingRegisterCellMemberUI>> =
        visitors.map { list -> filterVisitors(list!!) }

    fun updateContribution(value: String) {
        // Reparses user text in the current currency, so the currency never changes here.
        contribution = Money.parseUserInput(value, contribution.currency)
    }

    fun getCheckedMembers(): List<ReportCellMeetingRegisterCellMemberUI> {
        val members = participants.value?.filter { it.accepted }.orEmpty().toMutableList()
        // Null participants add nothing, but visitors.value must be set or this throws.
        members.addAll(visitors.value!!.filter { it.accepted })

        return members.toList()
    }

    fun getFlaggedMembers(): List<ReportCellMeetingRegisterCellMemberUI> {
        val members = participants.value?.filter { it.selected }.orEmpty().toMutableList()
        members.addAll(visitors.value!!.filter { it.selected })

        return members.toList()
    }
}
