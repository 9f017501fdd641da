package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.cell.screens.my_cell.MyCellViewModel
import cell.usecase.GetCellUseCase
import dashboard.DashboardCellUi
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 22 (my cell, details and members; MyCellScreen and CellActivity, which hosts it, are still
 * out: the screen opens the meeting report list, ReportCellMeetingActivity, which is left out): a
 * member's cell card comes from MyCellViewModel (the dashboard cell it builds from the cell list),
 * and the cell opens with its participants through GetCellUseCase.
 */
@RunWith(RobolectricTestRunner::class)
class P07MyCellTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesTheirCellAndItsMembers() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val koin = GlobalContext.get()

        val myCell = koin.get<MyCellViewModel>()
        var waited = Duration.ZERO
        while (myCell.uiState.value !is UiState.Processed<*> && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        val card = ((myCell.uiState.value as UiState.Processed<List<DashboardCellUi>>).data).single()
        assertEquals("Célula Esperança", card.name)
        assertTrue(card.leaders.orEmpty(), card.leaders.orEmpty().endsWith("Maria Silva"))
        assertEquals("1 pending report", card.pendingReportsMessage)

        val cell = runBlocking { (koin.get<GetCellUseCase>()(card.id.toInt()) as Result.Success).data }
        assertEquals(listOf("João Souza"), cell.participants.map { it.name })
    }
}
