package br.com.velrerix

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 24 (view a meeting report): the report opens on its detail screen, which shows it with its
 * visitors, and the edit button opens the register screen with that report.
 */
@RunWith(RobolectricTestRunner::class)
class P07MeetingReportTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportCellMeetingDetailActivity::class.java)
            .putExtra("br.com.velrerix.meeting_report", report)
        val activity = Robolectric.buildActivity(ReportCellMeetingDetailActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Detail normal: Reunião", activity.title.toString())
        val shown = texts(activity.binding.visitorsList)
        assertTrue("shown $shown", shown.contains("Ana"))

        activity.binding.editButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReportCellMeetingRegisterActivity::class.java.name, next.component!!.className)
        assertEquals(7L, next.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")!!.id)
    }
}
