package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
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
 * Job 42 (check-out; the check-out screen is not in the build yet): the check-out view model lists
 * the member's kids now in a classroom, the member selects one and checks it out.
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsCheckoutTest {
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
    fun memberChecksOutAKid() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val viewModel = GlobalContext.get().get<KidsCheckoutViewModel>()
        awaitUntil({ "list ${viewModel.checkoutListState.value}" }) { viewModel.checkoutListState.value is UiState.Processed }
        val present = viewModel.checkoutUI.value.checkouts
        assertEquals(listOf("Lucas Souza"), present.map { it.child?.fullname })

        viewModel.setCheckoutSelected(present.first().id, true)
        viewModel.createCheckout()
        awaitUntil({ "checkout ${viewModel.createCheckoutState.value}" }) { viewModel.createCheckoutState.value is UiState.Processed }
        assertEquals("CO-1", (viewModel.createCheckoutState.value as UiState.Processed).data.code)
        assertEquals(listOf("Turma 5-7 anos"), viewModel.checkoutUI.value.cardsUI.map { it.className })
        assertTrue(backend.store().select("p12_kids_presence") { true }.isEmpty())
    }
}
