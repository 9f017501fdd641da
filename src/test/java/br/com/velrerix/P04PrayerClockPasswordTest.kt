package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.shared.feature.jalleno.presentation.JallenoViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import sybeza.SybeZa

/**
 * Job 8 (its data path; the screen needs the compose theme pieces that are still absent): a
 * signed-in member asks for the prayer clock's password and gets the time and room booked.
 */
@RunWith(RobolectricTestRunner::class)
class P04PrayerClockPasswordTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberGetsTheTimeAndRoom() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<JallenoViewModel>()
        viewModel.getSybeZa()
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.getState().value.let { it !is UiState.Processed && it !is UiState.Error } && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertEquals(UiState.Processed(SybeZa("Sunday, 06:00", "Room 7")), viewModel.getState().value)
    }
}
