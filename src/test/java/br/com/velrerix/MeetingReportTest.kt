/*
 * Drives the cell meeting report screens under Robolectric against a stub backend that each test
 * instance starts and that is stopped, together with Koin, after every test. Each step acts on
 * real views, then polls with await until the main looper has run the work that follows the
 * backend's answer, so the order is always act, await, assert. The register screen is built from
 * the Intent the list started, and its result Intent is handed back to the list through
 * receiveResult. Pages of the register flow are found through their data bindings rather than by
 * id. The second test stops the backend before the list loads, which reaches the error text.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.databinding.ReportCellMeetingRegisterObservationBinding
import app.databinding.ReportCellMeetingRegisterParticipantsBinding
import app.databinding.ReportCellMeetingRegisterVisitorsBinding2
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import br.com.velrerix.presentation.base.components.CategoryButtonView
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import java.time.Duration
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
 * Register a meeting report: from the cell's meeting list (shown again when the leader
 * comes back to "Filter all" from "Filter pending") the leader taps the meeting's report button,
 * which opens the register screen; there they tick the participant who came, go on
 * through the visitors page to the observations page, write an observation and send. The backend
 * then holds the meeting reported with that attendance and observation, and the screen hands the
 * reported meeting, with who came, back to the list, whose row then opens the meeting's detail.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingReportTest {
    /**
     * Started when the test instance is built, so each test method gets its own backend and store.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /**
     * Polls until done() holds or about 20 s of counted time pass; each round advances the looper
     * clock by 100 ms and sleeps 50 ms of real time so the backend thread can answer. With 100 ms
     * counted per round, that is at most 200 rounds. It never fails on a timeout, so the assert
     * that follows is what reports one.
     */
    private fun await(done: () -> Boolean) {
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
    }

    /**
     * Collects the data binding of every view and gives the first of type T; first() throws if no
     * shown view is bound to T.
     */
    private inline fun <reified T> page(activity: Activity): T =
        views(activity.window.decorView).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }
            .filterIsInstance<T>().first()

    @Test
    fun leaderRegistersAMeetingFromTheList() {
        val leader = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(leader))
        // Extras the list screen reads when it starts: the cell id, its name and the selected
        // category index.
        val listIntent = Intent(RuntimeEnvironment.getApplication(), ReportCellMeetingActivity::class.java)
            .putExtra("CELL_ID_PARAM", 1L).putExtra("CELL_NAME_PARAM", "Célula Esperança").putExtra("CATEGORY_SELECTED_PARAM", 0)
        val list = Robolectric.buildActivity(ReportCellMeetingActivity::class.java, listIntent).setup().visible().get()
        await { list.findViewById<View>(R.id.btnMainAction)?.isShown == true }
        // Back on "Filter all" after "Filter pending", the list shows its cached meeting again.
        val filters = views(list.window.decorView).filterIsInstance<CategoryButtonView>().flatMap { views(it) }.filterIsInstance<MaterialButton>()
        // The second filter button; the await makes sure its query, with is_reported=false, has
        // reached the backend before switching back.
        filters[1].performClick()
        await { backend.requests().any { "is_reported=false" in it } }
        filters[0].performClick()
        // Lets delayed work from the switch back run before the action button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        await { list.findViewById<View>(R.id.btnMainAction)?.isShown == true }
        assertTrue(list.findViewById<View>(R.id.btnMainAction)?.isShown == true)
        assertEquals("New report", list.findViewById<MaterialButton>(R.id.btnMainAction).text.toString())
        list.findViewById<View>(R.id.btnMainAction).performClick()

        // Takes the queued start off the shadow's list; code 101 is the request code the result is
        // delivered under later.
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(101, started.requestCode)
        // The controller is kept so the screen can be recreated below.
        val registerController = Robolectric.buildActivity(ReportCellMeetingRegisterActivity::class.java, started.intent).setup().visible()
        await { views(registerController.get().window.decorView).any { it is TextView && it.isShown && it.text.toString() == "João Souza" } }
        // The screen turned: the system recreates it and its pages, which still move on.
        val register = registerController.recreate().get()
        // Read from the recreated activity, because the first instance's views belong to a
        // destroyed screen.
        val screen = register.window.decorView
        await { views(screen).any { it is TextView && it.isShown && it.text.toString() == "João Souza" } }
        // The participants page names the meeting's place.
        assertTrue(views(screen).any { it is TextView && it.isShown && it.text.toString() == "Register participants: Rua das Flores, 10" })
        // The row is the name's parent view, and its first CheckBox ticks that participant.
        val row = views(screen).first { it is TextView && it.text.toString() == "João Souza" }.parent as View
        views(row).filterIsInstance<CheckBox>().first().performClick()

        // On the participants page the cancelButton is what moves on: after it the visitors page
        // shows.
        page<ReportCellMeetingRegisterParticipantsBinding>(register).cancelButton.performClick()
        await { page<ReportCellMeetingRegisterVisitorsBinding2>(register).root.isShown }
        // "New visitor" opens the add-member screen (103), "Search member" the search (104).
        page<ReportCellMeetingRegisterVisitorsBinding2>(register).addButton.performClick()
        // Each nextStartedActivityForResult call consumes one start, so the next assertion sees
        // the search screen's start.
        assertEquals(103, shadowOf(register).nextStartedActivityForResult.requestCode)
        page<ReportCellMeetingRegisterVisitorsBinding2>(register).saveButton.performClick()
        assertEquals(104, shadowOf(register).nextStartedActivityForResult.requestCode)
        page<ReportCellMeetingRegisterVisitorsBinding2>(register).cancelButton.performClick()
        await { page<ReportCellMeetingRegisterObservationBinding>(register).root.isShown }
        val observations = page<ReportCellMeetingRegisterObservationBinding>(register)
        observations.titleInput.setText("Estudo sobre a fé")
        observations.saveButton.performClick()
        // The register screen finishes once the report has been sent.
        await { register.isFinishing }

        val meeting = backend.store().find("cell_meetings", 1)
        assertTrue(meeting.toString(), meeting.get("is_reported").asBoolean)
        // One membership URI, the one for João Souza, the only participant ticked.
        assertEquals("[\"/api/v1/cell_membership/12/\"]", meeting.get("presence_list").toString())
        assertEquals("Estudo sobre a fé", meeting.get("observation").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        val returned = shadowOf(register).resultIntent.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")!!
        assertEquals(1L, returned.id)
        assertEquals(listOf("João Souza"), returned.participants.map { it.name })

        // The detail lays the present member, the (no) visitors and the observation out in order below its toolbar.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(register).resultIntent)
        // The list shows the see-meeting button only after receiving the result the register
        // screen set.
        await { list.findViewById<View>(R.id.btnSeeCellMeeting)?.isShown == true }
        // Clicks the first clickable view whose subtree holds the see-meeting button, which is the
        // row that opens the detail.
        views(list.window.decorView).first { it.isClickable && views(it).any { v -> v.id == R.id.btnSeeCellMeeting } }.performClick()
        val detail = Robolectric.buildActivity(ReportCellMeetingDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Gives the view's y position in the window.
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val tops = listOf("João Souza", "No visitors", "Estudo sobre a fé")
            .map { text -> top(views(detail.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }) }
        val bar = detail.findViewById<View>(R.id.toolbar)
        // The tops must strictly increase, and the first must sit below the toolbar's bottom edge:
        // a toolbar at 0 with a height of 56 and tops of [60, 120, 200] pass, while a first top of
        // 40 fails.
        assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> a < b } && tops[0] >= top(bar) + bar.height)
    }

    @Test
    fun aMeetingListThatFailsToLoadShowsItsError() {
        UserSession.getInstance().setToken(backend.store().signIn(backend.store().findBy("users", "email", "member@church.example")))
        // Stopped after signing in, so the list's load is made with a session but gets no answer
        // from the backend.
        backend.stop()
        val listIntent = Intent(RuntimeEnvironment.getApplication(), ReportCellMeetingActivity::class.java)
            .putExtra("CELL_ID_PARAM", 1L).putExtra("CELL_NAME_PARAM", "Célula Esperança").putExtra("CATEGORY_SELECTED_PARAM", 0)
        val list = Robolectric.buildActivity(ReportCellMeetingActivity::class.java, listIntent).setup().visible().get()
        await { views(list.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Meeting error" } }
        assertTrue(views(list.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Meeting error" })
    }
}
