package br.com.velrerix

import analytics.UserSession
import app.cell.mapper.CellMeetingCancelationMapper
import app.cell.model.CellMeetingCancelation
import br.com.velrerix.data.data_sources.cell.CellDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 24 (view and cancel a meeting, its service path; the repository waits for the rest of the
 * cell data layer): the cell leader reads a meeting and cancels it with a reason through the app's
 * cell meeting data source and Retrofit service; the backend then holds it canceled.
 */
@RunWith(RobolectricTestRunner::class)
class P07MeetingCancelTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun leaderCancelsAMeetingWithAReason() = runBlocking {
        val leader = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(leader))
        val meetings = GlobalContext.get().get<CellDataSource>()

        val before = meetings.getCellById(1)
        assertFalse(before.canceled)

        val request = CellMeetingCancelationMapper().map(
            CellMeetingCancelation(isFinished = false, isCanceled = true, reason = "holiday", justificationText = "Feriado")
        )
        meetings.cancelCellMeeting(1, request)

        val after = meetings.getCellById(1)
        assertTrue(after.canceled)
        assertEquals("Feriado", after.cancelReasonText)
        assertEquals("holiday", backend.store().find("cell_meetings", 1).get("cancel_reason").asString)
    }
}
