package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.user.login.screens.login_with_code.LoginCodeViewModel
import br.com.velrerix.presentation.user.login.screens.retrieve_code.RetrieveCodeViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logincode.LoginCodeEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrievecode.RetrieveCodeEvent
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 4 (its data path; the Compose screens wait for their widgets): the member asks for a
 * one-time code by e-mail through the retrieve-code view model, then signs in with it through the
 * login-code view model; the session's person and Authorization are stored.
 */
@RunWith(RobolectricTestRunner::class)
class P04LoginWithCodeTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun runLooperUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun memberRetrievesACodeAndSignsInWithIt() {
        val retrieve = GlobalContext.get().get<RetrieveCodeViewModel>()
        retrieve.onEvent(RetrieveCodeEvent.EmailChanged("member@church.example"))
        retrieve.onEvent(RetrieveCodeEvent.Submit)
        runLooperUntil { retrieve.events.value.let { it.isProcessed || it.isError } }
        assertTrue("state: ${retrieve.events.value}", retrieve.events.value.isProcessed)

        val member = backend.store().findBy("users", "email", "member@church.example")
        val code = Store.text(member, "_login_code")

        val login = GlobalContext.get().get<LoginCodeViewModel>()
        var result: UiState<*>? = null
        Thread { result = runBlocking { login.events.first { it.isProcessed || it.isError } } }.start()
        Thread.sleep(200)
        login.onEvent(LoginCodeEvent.CodeChanged(code))
        login.onEvent(LoginCodeEvent.Submit)
        runLooperUntil { result != null }

        assertTrue("state: $result", result?.isProcessed == true)
        assertEquals("member@church.example", UserSession.getInstance().user?.email)
        assertEquals(1L, backend.store().userFor(UserSession.getInstance().token).get("id").asLong)
    }
}
