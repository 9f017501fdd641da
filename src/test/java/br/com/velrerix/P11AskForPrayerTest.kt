package br.com.velrerix

import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 36 (ask for prayer during a live; its data path: the page, LiveDetailAskForPrayerFragment, is
 * still left out, as it observes a prayerRequestState and uiState that its view model does not
 * have, and the live detail screen that hosts it waits for a player): an anonymous request goes
 * through the view model, use case, repository and GeneralService to the backend, and the request
 * state ends Processed.
 */
@RunWith(RobolectricTestRunner::class)
class P11AskForPrayerTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun anonymousPrayerRequestReachesTheChurch() {
        val viewModel = GlobalContext.get().get<LiveDetailAskForPrayerViewModel> { parametersOf(true) }
        viewModel.model.description.set("Pray for my mother")
        viewModel.model.category.set(LiveDetailAskForPrayerModel.Category.SAUDE.categoryName)
        viewModel.model.anonymous.value = true

        viewModel.sendAskForPrayer(null)

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.requestState.value is UiState.Processing<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        assertTrue("state: ${viewModel.requestState.value}", viewModel.requestState.value is UiState.Processed<*>)
        val sent = backend.store().select("prayer_requests") { true }
        assertEquals(1, sent.size)
        assertEquals("health", Store.text(sent[0], "request_type"))
        assertEquals(true, sent[0].get("is_anonymous").asBoolean)
    }
}
