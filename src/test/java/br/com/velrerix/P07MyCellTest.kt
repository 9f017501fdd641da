package br.com.velrerix

import analytics.UserSession
import app.cell.model.Cell
import br.com.velrerix.common.model.Result
import cell.usecase.GetAllCellsUseCase
import cell.usecase.GetCellUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 22 (my cell, details and members; MyCellViewModel and MyCellScreen are still out: each reads
 * another form of the dashboard cell, and the screen's widgets are defined nowhere): a member
 * lists their cells and opens one with its leaders and participants, through the app's cell use
 * cases, CellManagementRepositoryImpl and CellService.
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
    fun memberSeesTheirCellAndItsMembers() = runBlocking {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val koin = GlobalContext.get()

        val cells = (koin.get<GetAllCellsUseCase>()().first() as Result.Success).data as List<*>
        assertEquals("Célula Esperança", (cells.single() as Cell).name)

        val cell = (koin.get<GetCellUseCase>()(1) as Result.Success).data
        assertEquals(listOf("Maria Silva"), cell.leaders.map { it.name })
        assertEquals(listOf("João Souza"), cell.participants.map { it.name })
        assertEquals(1, cell.pendingReports)
    }
}
