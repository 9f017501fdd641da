package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.user.login.LoginViewModel
import java.time.Duration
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
import stubs.backend.BackendServer

/**
 * Job 3 (its data path; the sign-in screen binds once the data-binding mapper is in): the e-mail
 * and password go through the app's sign-in view model, use case, repository, data source and
 * Retrofit service to the backend, and the session's Authorization is stored.
 */
@RunWith(RobolectricTestRunner::class)
class P04SignInTest {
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

    @Test
    fun memberSignsInWithEmailAndPassword() {
        val viewModel = GlobalContext.get().get<LoginViewModel>()
        viewModel.email = "member@church.example"
        viewModel.password = "example-pass-1"
        viewModel.submitLogin()

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.uiState.value !is UiState.Processed<*> && viewModel.uiState.value !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        val state = viewModel.uiState.value
        assertTrue("state: $state", state is UiState.Processed<*>)
        val session = (state as UiState.Processed).data
        assertEquals("member@church.example", session.user.email)
        assertEquals(session.authorization, UserSession.getInstance().token)
        assertEquals(1L, backend.store().userFor(UserSession.getInstance().token).get("id").asLong)
    }
}
