/*
 * Drives the add-member screen: it owns the form model, submits it through the use case and
 * reports each step through one navigation LiveData. addMember validates, marks the request as
 * processing, converts the birthday and calls the use case on the main dispatcher. Success stores
 * the returned member, and failure sends the error message with the navigation option. After
 * ADD_REQUEST_PROCESSED the screen can read getCellMemberUI for the new member.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.datetime.LocalDateValue
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportCellMeetingRegisterAddMemberViewModel(
    application: Application,
    val memberStatus: ReportCellMeetingRegisterMemberStatus?,
    val cell: ReportCellMeetingUI?,
    private val addNewMemberToCellUseCase: AddNewMemberToCellUseCase
) : AndroidViewModel(application) {

    /**
     * Set only by a successful add and null until then.
     */
    private var selectedMember: CellMember? = null

    val model = ReportCellMeetingRegisterAddMemberModel(application.applicationContext, memberStatus)

    /**
     * Pairs the screen action with an optional message, which only the error case fills; starts at
     * IDLE.
     */
    val navigation = MutableLiveData<Pair<ReportCellMeetingRegisterAddMemberNavigationOption, String?>>(
        Pair(ReportCellMeetingRegisterAddMemberNavigationOption.IDLE, null)
    )

    fun addMember() {
        // A failed validation has already published per-field errors on the model, so no request
        // is sent and navigation does not change.
        if (!model.validate()) return

        navigation.value = Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSING, null)

        // Uses the same UTC-date conversion as validate; a birthday is sent only when formatted
        // text exists, so no pick sends null.
        val birthday = if (!model.birthdayText.value.isNullOrEmpty()) {
            val birthdayMillis = model.birthday.value ?: 0

            LocalDateValue(
                LocalDateTime.ofEpochSecond(
                    birthdayMillis / 1000, 0, ZoneOffset.UTC
                )
            )
        } else {
            null
        }

        CoroutineScope(Dispatchers.Main).launch {
            // If either value is null, nothing is sent and navigation stays at
            // ADD_REQUEST_PROCESSING.
            if (model.memberStatus != null && cell != null) {
                // The cellphone is sent only when marked foreign, otherwise an empty string goes
                // in its place, and the accepted flag comes from isForeignPhoneAccepted.
                val result = addNewMemberToCellUseCase.addNewMember(
                    cell.cellId.toString(),
                    model.memberStatus?.realName ?: "",
                    model.name.get() ?: "",
                    birthday?.code,
                    model.email.get() ?: "",
                    if (model.isForeignPhone()) model.cellphone.get() ?: "" else "",
                    model.isForeignPhoneAccepted(),
                    model.getPhoto()
                )

                if (result is Result.Success) {
                    selectedMember = result.data
                    navigation.value = Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED, null)
                } else if (result is Result.Error) {
                    // Falls back to "Error" when the result carries no message.
                    navigation.value = Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR, result.getErrorMessage() ?: "Error")
                }
            }
        }
    }

    fun getCellMemberUI(): ReportCellMeetingRegisterCellMemberUI? {
        // Returns non-null only after a successful add on a screen opened with a member status.
        if (selectedMember != null && memberStatus != null) {
            return ReportCellMeetingRegisterCellMemberUI(selectedMember!!, true, memberStatus)
        }

        return null
    }

    fun getMemberRealName(): String? {
        return memberStatus?.realName
    }

    fun navigateToBindFields() {
        navigation.value = Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_MEMBER_BIND_FIELDS, null)
    }

    fun navigateToAddPhoto() {
        navigation.value = Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_PHOTO, null)
    }

    fun navigateToSearchMember() {
        navigation.value = Pair(ReportCellMeetingRegisterAddMemberNavigationOption.SEARCH_MEMBER, null)
    }
}
