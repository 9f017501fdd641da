package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountDialogViewModel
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
 * Job 7 (the Google path of the migration dialog's view model; the dialog binds once the
 * data-binding mapper is in): a member signed in with Facebook moves the account to Google sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class P04MigrateAccountTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberMovesTheAccountToGoogle() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<MigrateAccountDialogViewModel>()
        viewModel.accountMigrationWithGoogle(MigrateAccountRequest(idToken = "google-id-token", providerId = "google"))
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.state.value.let { it !is UiState.Processed && it !is UiState.Error } && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        assertTrue(viewModel.state.value is UiState.Processed)
        assertEquals("google", member.get("_sign_in").asString)
    }
}
