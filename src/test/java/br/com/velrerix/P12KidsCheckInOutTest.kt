package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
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
 * Job 42 (the check-in and check-out screens are not in the build yet): the member checks a kid in
 * through the printer check-in view model; the check-out view model then lists the kids now in a
 * classroom, and the member selects one and checks it out.
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsCheckInOutTest {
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
    fun memberChecksInAndOut() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val checkIn = GlobalContext.get().get<CheckInWithPrinterViewModel>()
        checkIn.createCheckIn("PRN-7", mapOf("/api/v1/kids/child/2/" to "/api/v1/kids/classroom/2/"))
        awaitUntil({ "check-in ${checkIn.state.value}" }) { checkIn.state.value is UiState.Processed }
        assertEquals("PRN-7", (checkIn.state.value as UiState.Processed).data.code)

        val viewModel = GlobalContext.get().get<KidsCheckoutViewModel>()
        awaitUntil({ "list ${viewModel.checkoutListState.value}" }) { viewModel.checkoutListState.value is UiState.Processed }
        val present = viewModel.checkoutUI.value.checkouts
        assertEquals(listOf("Lucas Souza", "Marina Souza"), present.map { it.child?.fullname })

        viewModel.setCheckoutSelected(present.first().id, true)
        viewModel.createCheckout()
        awaitUntil({ "checkout ${viewModel.createCheckoutState.value}" }) { viewModel.createCheckoutState.value is UiState.Processed }
        assertEquals("CO-1", (viewModel.createCheckoutState.value as UiState.Processed).data.code)
        assertEquals(listOf("Turma 5-7 anos"), viewModel.checkoutUI.value.cardsUI.map { it.className })
        assertEquals(listOf("/api/v1/kids/classroom/2/"), backend.store().select("p12_kids_presence") { true }
            .map { it.getAsJsonObject("classroom").get("resource_uri").asString })
    }
}
