package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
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
 * Job 43 (classroom reservations; the reservation screens are not in the build yet): the
 * reservations view model lists the member's reservations and cancels one of them.
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsReservationTest {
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
    fun memberListsAndCancelsAReservation() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val viewModel = GlobalContext.get().get<KidsReservationViewModel>()
        viewModel.loadKidsReservationList()
        awaitUntil({ "list ${viewModel.loadStateFlow.value}" }) { viewModel.loadStateFlow.value is UiState.Processed }
        assertEquals(listOf("Lucas Souza", "Marina Souza"), viewModel.reservationsState.value.reservations.map { it.child?.fullname })

        viewModel.deleteReservation(listOf(1L))
        awaitUntil({ "cancel ${viewModel.deleteEvents.value}" }) { viewModel.deleteEvents.value is UiState.Processed }
        assertEquals(listOf("Turma 8-10 anos"), viewModel.reservationsState.value.reservations.map { it.classroom?.title })
        assertEquals(1, backend.store().select("p12_kids_reservations") { true }.size)
    }
}
