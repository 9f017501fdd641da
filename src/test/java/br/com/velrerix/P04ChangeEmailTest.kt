package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import data.UserRepository
import java.time.Duration
import kotlinx.coroutines.flow.single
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
 * Job 19 (its data path; the token screen's view model is not in the first commit): the change
 * e-mail screen's view model asks for the change, and the e-mailed token confirms it through the
 * user repository.
 */
@RunWith(RobolectricTestRunner::class)
class P04ChangeEmailTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberChangesTheEmailWithTheToken() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<ChangeEmailViewModel>()
        viewModel.changeEmail("ana.new@church.example")
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.getState().value.let { it !is UiState.Processed && it !is UiState.Error } && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertTrue(viewModel.getState().value is UiState.Processed)

        val token = member.getAsJsonObject("_email_change").get("token").asString
        val answer = runBlocking { GlobalContext.get().get<UserRepository>().validateToken(token).single() }
        assertEquals("ana.new@church.example", answer.basicUser.email)
        assertEquals("ana.new@church.example", member.get("email").asString)
    }
}
