package br.com.velrerix

import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.shared.feature.feeling.presentation.FeelingButtonViewModel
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
import stubs.backend.Store

/**
 * Job 52 (how do I feel today; the dialog's data path, the dialog waits for the mapper): the
 * view model loads the feelings from the backend, one is chosen and sent as the member's answer;
 * the home feeling button's view model then shows it as the last one sent.
 */
@RunWith(RobolectricTestRunner::class)
class P15FeelingTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun chosenFeelingIsSent() {
        val viewModel = GlobalContext.get().get<FeelingDialogViewModel>()
        viewModel.loadFeelings()
        idleUntil { viewModel.feelingsFlow.value is UiState.Processed<*> || viewModel.feelingsFlow.value is UiState.Error<*> }
        assertTrue("feelings: ${viewModel.feelingsFlow.value}", viewModel.feelingsFlow.value is UiState.Processed<*>)
        assertEquals(listOf("Ansioso", "Grato"), viewModel.feelings.map { it.feeling.name })

        viewModel.feelings.first { it.feeling.name == "Grato" }.select()
        viewModel.sendSelectedFeeling()
        idleUntil { viewModel.sendFlow.value is UiState.Processed<*> }

        assertTrue("send: ${viewModel.sendFlow.value}", viewModel.sendFlow.value is UiState.Processed<*>)
        val sent = backend.store().select("feeling_records") { true }
        assertEquals(1, sent.size)
        assertEquals("/api/v1/feeling/1/", Store.text(sent[0], "feeling"))

        val button = GlobalContext.get().get<FeelingButtonViewModel>()
        idleUntil { button.uiState.value.let { it.isProcessed || it.isError } }
        assertEquals("Grato", button.feelingState.value?.feeling?.name)
        assertEquals(false, button.feelingState.value?.canAnswerNow)
    }
}
