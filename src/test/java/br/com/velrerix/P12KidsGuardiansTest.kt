package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * Job 44 (guardians; the guardians screens are not in the build yet): a kid's detail brings its
 * guardians, and the guardians view model removes one of them from the kid.
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsGuardiansTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberRemovesAGuardian() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val kid = runBlocking { GlobalContext.get().get<GetKidByIdUseCase>()(1L).first() }
        assertEquals(listOf("Pedro Souza", "Ana Souza"), kid.relatives?.map { it.fullName })

        val viewModel = GlobalContext.get().get<KidsGuardiansViewModel>()
        viewModel.updateKid(kid)
        val events = java.util.concurrent.CopyOnWriteArrayList<UiState<Boolean>>()
        Thread { runBlocking { viewModel.eventFlow.collect { events.add(it) } } }.apply { isDaemon = true }.start()
        viewModel.deleteGuardian(2L)
        var waited = Duration.ZERO
        while (events.none { it is UiState.Processed } && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue("events $events", events.any { it is UiState.Processed && it.data })
        val relatives = backend.store().find("p12_kids", 1).getAsJsonArray("relatives")
        assertEquals(listOf("Pedro Souza"), relatives.map { it.asJsonObject.get("full_name").asString })
    }
}
