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
    val isPending: Boolean,
    val isFilled: Boolean?,
    val color: Int,
    val description: String,
    val timeText: String,
    val absentMembers: List<ReportCellMeetingMemberUI>,
    val presentMembers: List<ReportCellMeetingMemberUI>,
    val material: ReportCellMeetingMaterialUI?,
    val placeLabel: String,
    val title: String,
    val note: String,
    val meetingPrice: Money?,
    val cellDayText: String,
    val cellName: String,
    val dayOfWeek: Int,
    val canceled: Boolean = false,
    val canCancel: Boolean = false,
    val statusTextColor: Int = 0,
    val cancelReason: String = "",
    val cancelReasonOther: String = ""
) : Parcelable
