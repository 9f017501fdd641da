package br.com.velrerix

import android.os.Parcel
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailNavigationOption
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import report.cell.ReportCellMeetingViewModel2
import stubs.backend.BackendServer
import java.util.Calendar

/**
 * Job 24 (view a meeting report): the report travels to the detail screen as a parcel, its view
 * model (from the app's Koin module) shows it and passes on the edit request.
 */
@RunWith(RobolectricTestRunner::class)
class P07MeetingReportTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun detailShowsTheReportAndAsksToEditIt() {
        val report = ReportCellMeetingUI(
            id = 7, hintText = "", date = Calendar.getInstance(), dayOfMonthText = "05", weekDayText = "segunda",
            dateText = "2026-12-07", dateFullText = "", isReported = true, isOpen = false, color = 0,
            name = "Reunião", timeText = "segunda, 19h", participants = emptyList(),
            visitors = listOf(ReportCellMeetingMemberUI(3, "Ana", "")), material = null,
            cellId = 4, image = null, observation = "", contribution = null, meetingId = 7,
            currentMeetingId = "", label = "Célula"
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(report, 0)
        parcel.setDataPosition(0)
        val passed = parcel.readParcelable<ReportCellMeetingUI>(ReportCellMeetingUI::class.java.classLoader)

        val viewModel = GlobalContext.get().get<ReportCellMeetingViewModel2> { parametersOf(passed) }
        val shown = viewModel.getSelectedReport().value!!
        assertEquals(7L, shown.id)
        assertEquals("Reunião", shown.name)
        assertEquals("Ana", shown.visitors.single().name)

        viewModel.navigateTo(ReportCellMeetingDetailNavigationOption.EDIT_REPORT)
        assertEquals(ReportCellMeetingDetailNavigationOption.EDIT_REPORT, viewModel.getNavigationOption().value)
    }
}
