package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcelable
import br.com.velrerix.domain.model.currency.Money
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * One cell meeting as the report screens show it; passed between them as a parcel. The cancel
 * fields are filled when the meeting is cancelled.
 */
@Parcelize
data class ReportCellMeetingUI(
    val id: Long,
    val hintText: String,
    val date: Calendar,
    val dayOfMonthText: String,
    val weekDayText: String,
    val dateText: String,
    val dateFullText: String,
    val isReported: Boolean,
    val isOpen: Boolean?,
    val color: Int,
    val name: String,
    val timeText: String,
    val participants: List<ReportCellMeetingMemberUI>,
    val visitors: List<ReportCellMeetingMemberUI>,
    val material: ReportCellMeetingMaterialUI?,
    val cellId: Int,
    val image: String?,
    val observation: String,
    val contribution: Money?,
    val meetingId: Int?,
    val currentMeetingId: String,
    val label: String,
    val isCanceled: Boolean = false,
    val canCancel: Boolean = false,
    val statusTextColor: Int = 0,
    val cancelReason: String = "",
    val cancelReasonOther: String = "",
    // The meeting's subject and its votes, as the report was loaded.
    val theme: String? = null,
    val votes: String? = null
) : Parcelable
