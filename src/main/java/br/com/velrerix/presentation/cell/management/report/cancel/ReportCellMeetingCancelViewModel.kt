/*
 * Drives the cancel flow through one entry point, navigate. A CANCEL_REQUEST_PROCESSING request
 * first validates the model, then calls the update use case with the meeting id, the reason key
 * and the optional text. On success the held meeting is replaced with a cancelled copy before
 * PROCESSED is posted, so observers that read meetingLiveData on that state see the new data. Any
 * other result posts CANCEL_REQUEST_ERROR.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.ColorResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cell.usecase.UpdateCellMeetingUseCase

class ReportCellMeetingCancelViewModel(
    context: Context,
    meeting: ReportCellMeetingUI?,
    private val cancelCellMeetingUseCase: UpdateCellMeetingUseCase
) : ViewModel() {

    val model = ReportCellMeetingCancelModel(context)
    private val meeting = MutableLiveData(meeting)
    private val navigationOption = MutableLiveData(ReportCellMeetingCancelNavigationOption.IDLE)
    val navigationOptionLiveData: LiveData<ReportCellMeetingCancelNavigationOption> get() = navigationOption
    val meetingLiveData: LiveData<ReportCellMeetingUI?> get() = meeting

    fun navigate(option: ReportCellMeetingCancelNavigationOption) {
        if (option == ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING) {
            // When validation fails the option stays unchanged, so no loading dialog appears and
            // only the error map updates.
            if (!model.validate()) return
            val cancelReasonName = model.selectedReasonKey

            // Dispatchers.Main dispatches the block instead of running it inline, so the
            // PROCESSING value set below is emitted before either outcome.
            CoroutineScope(Dispatchers.Main).launch {
                // A null meeting sends id 0.
                val result = cancelCellMeetingUseCase.invoke(
                    meeting.value?.id ?: 0L,
                    cancelReasonName,
                    model.otherReasonText.get()
                )

                if (result is Result.Success) {
                    meeting.value = meeting.value?.copy(
                        isCanceled = true,
                        canCancel = true,
                        statusTextColor = ColorResources.on_surface_variant,
                        cancelReason = model.selectedReason.get() ?: "",
                        cancelReasonOther = model.otherReasonText.get() ?: ""
                    )

                    this@ReportCellMeetingCancelViewModel.navigationOption.value =
                        ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED
                } else {
                    this@ReportCellMeetingCancelViewModel.navigationOption.value =
                        ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_ERROR
                }
            }
        }

        // Every option is published here, including PROCESSING once validation has passed; other
        // options such as BACK pass straight through.
        this.navigationOption.value = option
    }
}
