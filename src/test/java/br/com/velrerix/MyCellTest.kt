/*
 * Walks the "my cell" flow under Robolectric against a stub backend. The test reads CellActivity's
 * Compose screen through its semantics nodes, and the View-based report list through the texts of
 * its shown TextViews. Waits pump Compose snapshot notifications and the main looper together. The
 * intent that the card's click starts for a result is used to build the report list, and the
 * backend's request log confirms which page of meetings was asked for.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.presentation.cell.CellActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * My cell: CellActivity opens on MyCellScreen, whose card for the member's cell shows its
 * pending reports; tapping it opens the cell's meeting report list (ReportCellMeetingActivity),
 * which shows the cell's meeting as the backend lists it.
 */
@RunWith(RobolectricTestRunner::class)
class MyCellTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /**
     * Collects depth-first the text of each TextView whose isShown is true (the view and all its
     * ancestors visible, in an attached window); other leaf views add nothing.
     */
    private fun views(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for up to 20 seconds of looper time. On timeout it returns without failing, so the
     * assertions that follow report the problem.
     */
    private fun await(shown: () -> Boolean) {
        var waited = Duration.ZERO
        while (!shown() && waited < Duration.ofSeconds(20)) {
            // Publishes Compose state written outside composition, so the screen recomposes before
            // the looper runs.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun memberOpensTheirCellsMeetingReports() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val cell = Robolectric.buildActivity(CellActivity::class.java).setup().get()
        val screen = cell.window.decorView
        await { laidOutNodes(screen).any { "1 pending report" in texts(it) } }
        // The cell's picture is described by the cell's name.
        assertTrue(laidOutNodes(screen).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Célula Esperança") == true })
        // Several nodes can carry the label, because a node's texts can include its children's;
        // the last clickable one is taken.
        val reports = laidOutNodes(screen).last { n -> SemanticsActions.OnClick in n.config && "1 pending report" in texts(n) }
        // Invoking the semantics OnClick action stands in for a touch, since Robolectric draws no
        // frames.
        reports.config[SemanticsActions.OnClick].action!!.invoke()

        val started = shadowOf(cell).nextStartedActivityForResult
        // The card starts the report list for a result with request code 101.
        assertEquals(101, started.requestCode)
        // visible() attaches the window, which views() needs for isShown to be true.
        val list = Robolectric.buildActivity(ReportCellMeetingActivity::class.java, started.intent).setup().visible().get()
        val rows = list.window.decorView
        await { "07" in views(rows) }
        assertEquals("Cell meeting: Célula Esperança", list.title.toString())
        assertTrue(views(rows).toString(), "07" in views(rows))
        // The list asked for cell 1's meetings, first page, ten at a time.
        assertTrue(backend.requests().toString(), backend.requests().any {
            it.startsWith("GET /api/v1/cell_meeting/?") && "cell=1&" in it && "limit=10&offset=0" in it
        })
    }
}
