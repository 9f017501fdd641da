/*
 * Starts the meeting-cancel screen directly with a parcelled meeting in its intent. It sets the
 * reason field's text and submits. It then checks both the stub backend's meeting row and the
 * result the activity set. After the submit, the test idles the main looper and sleeps in a loop
 * until the activity finishes, which bounds how long the save may take.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.databinding.ReportCellMeetingCancelBinding2
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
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
 * Cancel a meeting: the cell leader opens the cancel screen of a meeting, picks the
 * holiday reason and sends it; the backend then holds the meeting canceled with that reason and
 * the screen hands the canceled meeting back.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingCancelTest {
    /**
     * Built per test instance and stopped, along with Koin, in stop().
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun leaderCancelsAMeetingWithAReason() {
        val leader = backend.store().findBy("users", "email", "member@church.example")
        // The session token is set before the activity is built, so the cancel request goes out
        // signed in.
        UserSession.getInstance().setToken(backend.store().signIn(leader))
        // id and meetingId are 1, the same row read back from the store below, and name feeds the
        // title asserted after launch.
        val meeting = ReportCellMeetingUI(
            id = 1, hintText = "", date = Calendar.getInstance(), dayOfMonthText = "07", weekDayText = "segunda",
            dateText = "2026-12-07", dateFullText = "", isReported = false, isOpen = true, color = 0,
            name = "Reunião", timeText = "segunda, 19h30", participants = emptyList(), visitors = emptyList(),
            material = null, cellId = 1, image = null, observation = "", contribution = null, meetingId = 1,
            currentMeetingId = "", label = "Célula"
        )
        // The returned meeting is read back under this same extra key.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportCellMeetingCancelActivity::class.java)
            .putExtra("br.com.velrerix.meeting_report", meeting)
        val activity = Robolectric.buildActivity(ReportCellMeetingCancelActivity::class.java, intent).setup().get()
        assertEquals("Meeting cancel: Reunião", activity.title.toString())

        val binding = activity.binding as ReportCellMeetingCancelBinding2
        // Sets the reason field's text to the holiday string from resources instead of picking it
        // from the drop-down; the backend then stores the reason as holiday.
        binding.reasonDropDown.setText(activity.getString(R.string.report_cell_meeting_cancel_reason_holiday))
        binding.mtbSubmitButton.performClick()
        // Up to 100 rounds of idle plus a 100 ms sleep, about 10 s of real time, stopping as soon
        // as the activity is finishing.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(100)
        }

        assertTrue(backend.store().find("cell_meetings", 1).get("canceled").asBoolean)
        assertEquals("holiday", backend.store().find("cell_meetings", 1).get("cancel_reason").asString)
        // The activity set RESULT_OK, and its result intent carries the meeting now flagged as
        // canceled.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")!!
        assertTrue(returned.isCanceled)
    }
}
