package br.com.velrerix

import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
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
 * Job 36 (accept Jesus during a live; its data path, the live screen waits for the mapper): the
 * filled-in form goes through the view model's validation, the use case, repository and
 * GeneralService to the backend, and the state ends Processed.
 */
@RunWith(RobolectricTestRunner::class)
class P11AcceptJesusTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun acceptingJesusDuringALiveReachesTheChurch() {
        val viewModel = GlobalContext.get().get<LiveDetailAcceptJesusViewModel>()
        viewModel.startSession()
        // The form's binding observes the formatted birthday; without an observer it stays empty.
        viewModel.model.formattedBirthday.observeForever { }
        viewModel.model.name.value = "Maria Silva"
        viewModel.model.email.value = "maria@example.com"
        viewModel.model.birthdayMillis.value =
            LocalDate.of(1990, 5, 17).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

        viewModel.sendAcceptJesus("+5511999998888", "+55", true, "/api/v1/live/transmission/7/", true)

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.state.value is UiState.Processing<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        assertTrue("state: ${viewModel.state.value}, errors: ${viewModel.model.errors.value}", viewModel.state.value is UiState.Processed<*>)
        val sent = backend.store().select("accept_jesus") { true }
        assertEquals(1, sent.size)
        assertEquals("Maria Silva", Store.text(sent[0], "name"))
        assertEquals("1990-05-17", Store.text(sent[0], "birthday"))
        assertEquals("/api/v1/live/transmission/7/", Store.text(sent[0], "transmission"))
    }
}
