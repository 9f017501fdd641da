package br.com.velrerix

import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import java.time.Duration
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
 * Job 49 (institutional pages; its data path, the screens wait for the data-binding mapper): the
 * view model loads one page through the use case, repository, data source and GeneralService from
 * the backend, and its state ends Processed with the page's content.
 */
@RunWith(RobolectricTestRunner::class)
class P14InstitutionalPagesTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun institutionalPageLoads() {
        val viewModel = GlobalContext.get().get<InstitutionalPageViewModel>()

        viewModel.loadPage(1L)

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.stateFlow.value !is UiState.Processed<*> && viewModel.stateFlow.value !is UiState.Error<*> &&
            waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        val state = viewModel.stateFlow.value
        assertTrue("state: $state", state is UiState.Processed<*>)
        val page = (state as UiState.Processed<*>).data as InstitutionalPageGroupMenu
        assertEquals("About us", page.page?.title)
        assertTrue(backend.requests().contains("GET /api/v1/page_sorter/1/"))
    }
}
