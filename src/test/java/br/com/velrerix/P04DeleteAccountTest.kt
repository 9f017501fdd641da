package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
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

/**
 * Job 20 (its view-model path; the screen binds once the data-binding mapper is in): the deletion
 * reasons of the member's church load, and deleting with the chosen reason and typed text reaches
 * the backend.
 */
@RunWith(RobolectricTestRunner::class)
class P04DeleteAccountTest {
    private val backend: BackendServer = StartRun.startBackend()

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
    fun memberDeletesTheAccountWithAReason() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<DeleteAccountViewModel> { parametersOf(false, 1) }
        runLooperUntil { viewModel.getReasonsFlow().value.isNotEmpty() }
        val other = viewModel.getReasonsFlow().value.single { it.reasonLabel == "Other reason" }
        other.loading.value = true
        other.otherReason.value = "Moving away"

        viewModel.deleteUserAccount()
        runLooperUntil { viewModel.getDeleteStateFlow().value.let { it is UiState.Processed || it is UiState.Error } }

        assertTrue(viewModel.getDeleteStateFlow().value is UiState.Processed)
        val deletion = backend.store().select("account_deletions") { true }.single()
        assertEquals("Other reason", deletion.get("reason").asString)
        assertEquals("Moving away", deletion.get("user_input").asString)
        assertTrue(member.get("_deleted").asBoolean)
    }
}
