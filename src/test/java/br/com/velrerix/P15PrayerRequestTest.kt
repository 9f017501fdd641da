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
 * Job 54 (prayer request; PrayerRequestActivity's fragment asks for its view model outside a live,
 * with false): a named request goes through the view model, use case, repository and GeneralService
 * to the backend with the person's contact.
 */
@RunWith(RobolectricTestRunner::class)
class P15PrayerRequestTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun namedPrayerRequestReachesTheChurch() {
        val viewModel = GlobalContext.get().get<LiveDetailAskForPrayerViewModel> { parametersOf(false) }
        viewModel.model.name.set("Maria Souza")
        viewModel.model.email.set("maria@example.org")
        viewModel.model.cellphone.set("11999990000")
        viewModel.model.description.set("Pray for my new job")
        viewModel.model.category.set(LiveDetailAskForPrayerModel.Category.TRABALHO.categoryName)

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
        assertEquals("Maria Souza", Store.text(sent[0], "full_name"))
        assertEquals("maria@example.org", Store.text(sent[0], "email"))
        assertEquals(false, sent[0].get("is_anonymous").asBoolean)
    }
}
