package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import cell.usecase.GetCellSummaryFlowUseCase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 23 (find a cell, take up an indicated person; the Compose screens of CellActivity are not in
 * the build yet): the cell finder's page comes from the backend's config, and a leader's cell
 * indication view model lists the people indicated to the cell and starts the contact with one.
 */
@RunWith(RobolectricTestRunner::class)
class P07FindCellTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun awaitUntil(what: () -> String, done: () -> Boolean) {
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue(what(), done())
    }

    @Test
    fun leaderFindsTheCellFinderAndStartsContactWithAnIndication() {
        val leader = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(leader))
        val koin = GlobalContext.get()

        val finder = runBlocking { koin.get<GetCellSummaryFlowUseCase>()().first() }
        assertEquals("https://church.example/cells/", finder.url)

        val viewModel = koin.get<CellIndicationViewModel> { parametersOf(1L) }
        awaitUntil({ "indications ${viewModel.cellIndicationFlow.value}" }) { viewModel.cellIndicationFlow.value is UiState.Processed }
        assertEquals(listOf("Ana Lima"), viewModel.uiState.value.cellIndications.map { it.fullName })

        viewModel.startCellIndicationContact(1L)
        awaitUntil({ "contact ${viewModel.contactActionFlow.value}" }) { viewModel.contactActionFlow.value is UiState.Processed }
        assertEquals(listOf("Ana Lima"), viewModel.uiState.value.cellContacts.map { it.fullName })
        assertTrue(viewModel.uiState.value.cellIndications.isEmpty())
        assertNotNull(backend.store().find("p07_cell_indications", 1).get("in_contact").asString)
    }
}
