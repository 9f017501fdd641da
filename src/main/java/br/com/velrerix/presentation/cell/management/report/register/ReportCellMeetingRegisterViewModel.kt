/*
 * Drives a screen for reporting one cell meeting: it loads the meeting and the cell's members,
 * lets the screen add, remove and mark members, and then sends the report. Loading starts in init:
 * given a ReportCellMeetingUI it fetches only the cell; otherwise it first fetches the meeting by
 * meetingId, builds that UI from it, and then fetches the cell. The cell fetch produces a
 * CellMeetingReport held in cellDetailState, and its participants and visitors MutableLiveData
 * lists are the shared state that the member methods edit in place. registerMeeting reads that
 * report together with cellMeetingUI, so it does nothing until both loads have succeeded. Use-case
 * calls run on Dispatchers.IO, and their results are posted from Dispatchers.Main.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMaterialUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.bindingadapters.RetryListener
import app.datetime.TimeFormats.padTwoDigits
import app.livedata.OneTimeValue
import app.livedata.refresh
import app.livedata.repost
import app.model.Response2
import belbevan.CellMeetingReport
import cell.usecase.DeleteCellMembershipUseCase
import cell.usecase.DeleteCellUseCase
import cell.usecase.GetCellUseCase
import cell.usecase.UpdateCellMembersUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * ui decides the load path: when it is non-null, meetingId is not used for loading; when it is
 * null, meetingId selects the meeting to fetch through viewCellMeetingUseCase. The class also
 * serves as the RetryListener for the error view.
 */
class ReportCellMeetingRegisterViewModel(
    ui: ReportCellMeetingUI?,
    private val meetingId: Int,
    private val viewCellUseCase: GetCellUseCase,
    private val reportCellMeetingUseCase: UpdateCellMembersUseCase,
    private val viewCellMeetingUseCase: DeleteCellUseCase,
    private val removeCellMembershipUseCase: DeleteCellMembershipUseCase,
    application: Application
) : AndroidViewModel(application), RetryListener {

    /**
     * Holds the meeting summary, which is set by fetchCellDetail or built by fetchMeetingDetail.
     * registerMeeting and onRetryClick both read it, and registerMeeting needs it to be non-null.
     */
    private val _cellMeetingUI = MutableLiveData<ReportCellMeetingUI>()
    val cellMeetingUI: LiveData<ReportCellMeetingUI> get() = _cellMeetingUI

    /**
     * Starts as Response2.empty(); its data is the editable CellMeetingReport once a cell fetch
     * has succeeded, and every member method reads it through .data.
     */
    private val _cellDetailState = MutableLiveData<Response2<CellMeetingReport?>>(Response2.empty())
    val cellDetailState: LiveData<Response2<CellMeetingReport?>> get() = _cellDetailState

    /**
     * Wrapped in OneTimeValue and seeded with IDLE; setNavigationOption replaces the wrapper on
     * each call.
     */
    private val _navigationOption = MutableLiveData<OneTimeValue<ReportCellMeetingRegisterNavigationOption?>>(
        OneTimeValue(ReportCellMeetingRegisterNavigationOption.IDLE)
    )
    val navigationOption: LiveData<OneTimeValue<ReportCellMeetingRegisterNavigationOption?>> get() = _navigationOption

    /**
     * Has no initial value, so observers receive nothing until registerMeeting posts loading.
     */
    private val _registerMeetingResponse = MutableLiveData<Response2<ReportCellMeetingUI>>()
    val registerMeetingResponse: LiveData<Response2<ReportCellMeetingUI>> get() = _registerMeetingResponse

    /**
     * Participants and visitors each have their own removal channel, chosen in
     * removeCellMembership by the member's status.
     */
    private val _participantMembershipResponse = MutableLiveData<OneTimeValue<Response2<Any>>>()
    val participantMembershipResponse: LiveData<OneTimeValue<Response2<Any>>> get() = _participantMembershipResponse

    private val _visitorMembershipResponse = MutableLiveData<OneTimeValue<Response2<Any>>>()
    val visitorMembershipResponse: LiveData<OneTimeValue<Response2<Any>>> get() = _visitorMembershipResponse

    init {
        // Runs once on construction, so the first load starts before any observer attaches;
        // observers then receive the latest posted state.
        fetchCellDetailOrMeeting(ui)
    }

    fun setNavigationOption(status: ReportCellMeetingRegisterNavigationOption) {
        _navigationOption.value = OneTimeValue(status)
    }

    /**
     * Silently does nothing unless cellMeetingUI is set, cellDetailState holds a CellMeetingReport
     * and the UI has a meetingId. Loading is posted only after all three checks pass.
     */
    fun registerMeeting() {
        _cellMeetingUI.value?.let { ui ->
            _cellDetailState.value?.data.takeIf { it is CellMeetingReport }?.let {
                val meeting = it
                ui.meetingId?.let { id ->
                    val listCheckedWithPresence = meeting.getFlaggedMembers()
                    val membersAcceptedJesus = meeting.getCheckedMembers()
                    _registerMeetingResponse.postValue(Response2.loading())
                    viewModelScope.launch(Dispatchers.IO) {
                        val selectedMembers = listCheckedWithPresence.map { it.cellMember }
                        val membersWhoChoseJesus = membersAcceptedJesus.map { it.cellMember }
                        val obs = meeting.observation
                        val money = meeting.contribution
                        // Called with the meeting id from the UI, not the constructor's meetingId,
                        // so it also works when the screen was opened with a ui.
                        val resultReportCellMeeting = reportCellMeetingUseCase.invoke(
                            id,
                            selectedMembers,
                            membersWhoChoseJesus,
                            obs,
                            money
                        )
                        withContext(Dispatchers.Main) {
                            if (resultReportCellMeeting is Result.Success) {
                                // The updated UI is a copy of the current one. Only the report
                                // fields come from the server, and null photos and a null
                                // observation become empty strings.
                                cellMeetingUI.value!!.let {
                                    val updatedUi = it.copy(
                                        isReported = resultReportCellMeeting.data.isReported,
                                        isOpen = resultReportCellMeeting.data.isOpen,
                                        participants = resultReportCellMeeting.data.participants.map { member ->
                                            ReportCellMeetingMemberUI(
                                                member.id,
                                                member.name,
                                                member.photo ?: ""
                                            )
                                        },
                                        visitors = resultReportCellMeeting.data.visitors.map { member ->
                                            ReportCellMeetingMemberUI(
                                                member.id,
                                                member.name,
                                                member.photo ?: ""
                                            )
                                        },
                                        observation = resultReportCellMeeting.data.observation
                                            ?: "",
                                        contribution = resultReportCellMeeting.data.contribution,
                                    )

                                    _registerMeetingResponse.postValue(Response2.success(updatedUi))
                                }
                            } else if (resultReportCellMeeting is Result.Error) {
                                _registerMeetingResponse.postValue(
                                    Response2.error(
                                        Throwable(resultReportCellMeeting.getErrorMessage())
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * position must be the member's index in the list that matches its status, because it is used
     * for removeAt only after the server call succeeds. Any status other than PARTICIPANT is
     * treated as a visitor.
     */
    fun removeCellMembership(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        val sendRemoveCellMembershipResponse =
            if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
                _participantMembershipResponse
            } else {
                _visitorMembershipResponse
            }
        // Loading is posted before the coroutine starts, so the matching observer sees it even if
        // the call fails at once.
        sendRemoveCellMembershipResponse.postValue(OneTimeValue(Response2.loading()))
        viewModelScope.launch(Dispatchers.IO) {
            val resultRemoveCellMembership =
                removeCellMembershipUseCase.invoke(member.cellMember.membershipId.toInt())
            withContext(Dispatchers.Main) {
                if (resultRemoveCellMembership is Result.Success) {
                    sendRemoveCellMembershipResponse.postValue(
                        OneTimeValue(
                            Response2.success(
                                resultRemoveCellMembership
                            )
                        )
                    )
                    // Remove from the list
                    val cellMeetingReport = _cellDetailState.value?.data
                    if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
                        // The local list is changed only after the server accepted the removal; on
                        // error the row stays. An out-of-range position throws here on the main
                        // thread.
                        cellMeetingReport?.participants?.value?.removeAt(position)
                        cellMeetingReport?.participants?.refresh()
                    } else {
                        cellMeetingReport?.visitors?.value?.removeAt(position)
                        cellMeetingReport?.visitors?.refresh()
                    }
                } else if (resultRemoveCellMembership is Result.Error) {
                    // On failure the error carries no message from the result, so the screen
                    // cannot show the server's reason.
                    sendRemoveCellMembershipResponse.postValue(
                        OneTimeValue(
                            Response2.error(
                                Throwable("")
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Searches only the visitors list; a member not found there (indexOf gives -1) is left alone.
     */
    fun updateMember(member: ReportCellMeetingRegisterCellMemberUI) {
        _cellDetailState.value?.data?.let { cellMeetingReport ->
            val index = cellMeetingReport.visitors.value?.indexOf(member)?.takeIf { it != -1 }
            index?.let {
                // Clear member accepted
                member.clearAccepted()

                // Update view
                cellMeetingReport.visitors.value?.set(index, member)
                // The passed instance, now cleared, replaces the stored entry at the index where
                // it was found.
                cellMeetingReport.visitors.refresh()
            }
        }
    }

    /**
     * The accepted flag is set on the member object itself before it is stored. If no report is
     * loaded, the flag change is the only effect. position must be valid for the list that matches
     * the member's status.
     */
    fun updateCheckedMember(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        val cellMeetingReport = _cellDetailState.value?.data

        member.accepted = true

        if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
            cellMeetingReport?.participants?.value?.set(position, member)
            cellMeetingReport?.participants?.refresh()
        } else {
            cellMeetingReport?.visitors?.value?.set(position, member)
            cellMeetingReport?.visitors?.refresh()
        }
    }

    /**
     * Retries with whatever UI is current: after a failed meeting fetch it is still null, so the
     * meeting is fetched again; after a failed cell fetch only the cell is fetched again.
     */
    override fun onRetryClick() {
        fetchCellDetailOrMeeting(cellMeetingUI.value)
    }

    /**
     * status is compared with PARTICIPANT.realName, and any other string adds the member as a
     * visitor. A member whose cellMember.id is already in either list is ignored, so the same
     * person cannot be both participant and visitor.
     */
    fun addMember(
        member: ReportCellMeetingRegisterCellMemberUI,
        status: String
    ) {
        val cellMeetingReport = _cellDetailState.value?.data
        val existParticipant =
            cellMeetingReport?.participants?.value?.firstOrNull { it.cellMember.id == member.cellMember.id }
        val existVisitor =
            cellMeetingReport?.visitors?.value?.firstOrNull { it.cellMember.id == member.cellMember.id }
        if (existParticipant == null && existVisitor == null) {
            if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName) {
                // New members go to the front at index 0, so positions of the existing rows shift
                // by one; later position-based calls must use the refreshed indexes.
                cellMeetingReport?.participants?.value?.add(0, member)
                cellMeetingReport?.participants?.repost()
            } else {
                cellMeetingReport?.visitors?.value?.add(0, member)
                cellMeetingReport?.visitors?.repost()
            }
        }
    }

    /**
     * The elvis branch runs only when cellMeetingUI is null, since fetchCellDetail returns Unit,
     * which is not null.
     */
    private fun fetchCellDetailOrMeeting(cellMeetingUI: ReportCellMeetingUI?) {
        cellMeetingUI?.let { ui ->
            fetchCellDetail(ui)
        } ?: fetchMeetingDetail()
    }

    /**
     * Posts loading and the UI first, then rebuilds the editable lists from the cell's current
     * members. Presence marks from the last report are carried over by member id.
     */
    private fun fetchCellDetail(ui: ReportCellMeetingUI) {
        _cellDetailState.postValue(Response2.loading())
        _cellMeetingUI.postValue(ui)
        viewModelScope.launch(Dispatchers.IO) {
            val resultViewCell = viewCellUseCase.invoke(ui.cellId)
            withContext(Dispatchers.Main) {
                if (resultViewCell is Result.Success) {
                    // These ids come from the meeting's last report. For example, if the report
                    // lists participants 3 and 7 and the cell has 3 and 5, member 3 starts
                    // selected and member 5 does not.
                    val participantsLastReport = _cellMeetingUI.value?.participants?.map { it.memberId }
                    val visitorsLastReport = _cellMeetingUI.value?.visitors?.map { it.memberId }

                    val cell = resultViewCell.data

                    val participants =
                        cell.participants.map { member ->
                            ReportCellMeetingRegisterCellMemberUI(
                                cellMember = member,
                                selected = participantsLastReport?.contains(member.id) ?: false,
                                status = ReportCellMeetingRegisterMemberStatus.PARTICIPANT,
                                accepted = false
                            )
                        }.toMutableList()

                    // Each list gets its own MutableLiveData, which the CellMeetingReport keeps.
                    // add, remove and update edit these exact lists afterward.
                    val participantsLiveData = MutableLiveData(participants)
                    val visitors =
                        cell.visitors.map { member ->
                            ReportCellMeetingRegisterCellMemberUI(
                                cellMember = member,
                                selected = visitorsLastReport?.contains(member.id) ?: false,
                                status = ReportCellMeetingRegisterMemberStatus.VISITOR,
                                accepted = false
                            )
                        }.toMutableList()

                    val visitorsLiveData = MutableLiveData(visitors)
                    val observation = _cellMeetingUI.value?.observation ?: ""
                    // When the UI has no contribution, the amount defaults to zero in
                    // Money.defaultCurrency().
                    val contribution = _cellMeetingUI.value?.contribution ?: Money(0.0, Money.defaultCurrency())

                    val cellMeetingReport = CellMeetingReport(
                        entity = cell,
                        participants = participantsLiveData,
                        visitors = visitorsLiveData,
                        observation = observation,
                        contribution = contribution
                    )

                    _cellDetailState.postValue(Response2.success(cellMeetingReport))
                } else if (resultViewCell is Result.Error) {
                    // The error message is the error type's name, not a readable text.
                    _cellDetailState.postValue(
                        Response2.error(
                            Throwable(
                                resultViewCell.type.name
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches the meeting, builds its ReportCellMeetingUI, and then chains into fetchCellDetail.
     * cellDetailState therefore goes loading, loading again, and then success or error.
     */
    private fun fetchMeetingDetail() {
        _cellDetailState.postValue(Response2.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val result = viewCellMeetingUseCase.invoke(meetingId)
            // The meeting names its cell by URI only; the cell's own answer gives its name.
            if (result is Result.Success) {
                // If this second call fails, cellName keeps whatever value the meeting already
                // had, and the flow still continues.
                val cell = viewCellUseCase.invoke(result.data.cellId)
                if (cell is Result.Success) result.data.cellName = cell.data.name
            }
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    result.data.apply {

                        val formattedDay = dateTime.weight.padTwoDigits()

                        val weekday = dateTime.label

                        val time = dateTime.toString()

                        // For example, a label of "segunda-feira" with count 20 gives "segunda,
                        // 20h".
                        val dayHour = "$weekday, ${dateTime.count}h".replace("-feira", "")

                        // The timestamp is read as milliseconds since the epoch, which is how Date
                        // interprets it, and the Calendar is set to that instant in the default
                        // time zone.
                        val date = Date(dateTime.timestamp)
                        val calendar = Calendar.getInstance()
                        calendar.time = date

                        val formattedDate = dateTime.format("yyyy-MM-dd")

                        // Numeric id taken from the last path segment of the reference
                        val dayNumberText = currentMeetingId.substringBeforeLast("/").substringAfterLast("/")
                        // The id is expected to end in a trailing slash. "a/b/42/" gives "42",
                        // which parses to 42, but "a/b/42" gives "b", which fails to parse and
                        // falls back to 0.
                        val dayNumber = try {
                            dayNumberText.toInt()
                        } catch (e: Throwable) {
                            0
                        }

                        val hint =
                            this@ReportCellMeetingRegisterViewModel.getString(
                                R.string.report_cell_meeting_hint_meeting_day_hour,
                                time,
                                dayHour
                            )
                        val isOpen = result.data.isOpen
                        val isReported = result.data.isReported
                        // Despite its name, this holds a color resource id: on_surface_variant
                        // when the meeting is open, secondary otherwise.
                        val colorString =
                            if (result.data.isOpen) R.color.on_surface_variant else R.color.secondary

                        val participantUIArray =
                            participants.map {
                                ReportCellMeetingMemberUI(
                                    memberId = it.id,
                                    name = it.name,
                                    photo = it.photo ?: ""
                                )
                            }
                        val visitorUIArray =
                            visitors.map {
                                ReportCellMeetingMemberUI(
                                    memberId = it.id,
                                    name = it.name,
                                    photo = it.photo ?: ""
                                )
                            }
                        // Stays null when the meeting has no material.
                        val material =
                            result.data.material?.let {
                                ReportCellMeetingMaterialUI(
                                    resourceUri = it.resourceUri,
                                    name = it.name,
                                    url = it.url,
                                    theme = it.theme,
                                )
                            }

                        // Arguments are passed by position, so their order must match
                        // ReportCellMeetingUI's constructor; swapping two of the same type would
                        // still compile.
                        val meetingUI =
                            ReportCellMeetingUI(
                                id,
                                hint,
                                calendar,
                                formattedDay,
                                weekday,
                                formattedDate,
                                time,
                                isReported,
                                isOpen,
                                colorString,
                                cellName,
                                dayHour,
                                participantUIArray,
                                visitorUIArray,
                                material,
                                cellId,
                                image,
                                observation ?: "",
                                contribution,
                                dayNumber,
                                currentMeetingId,
                                "",
                                theme = theme,
                                votes = votes
                            )

                        // Posted before fetchCellDetail so that cellMeetingUI is set for
                        // onRetryClick and registerMeeting.
                        _cellMeetingUI.postValue(meetingUI)

                        // Called from Main inside apply. It posts loading again and starts its own
                        // IO coroutine, so this coroutine ends here.
                        fetchCellDetail(meetingUI)
                    }
                } else if (result is Result.Error) {
                    // Only the meeting fetch's error reaches the screen here; a failed cell-name
                    // lookup is not reported.
                    _cellDetailState.postValue(Response2.error(Throwable(result.type.name)))
                }
            }
        }
    }
}
