package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import com.google.gson.Gson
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
import stubs.backend.Store

/**
 * Job 16 (its data path; the chat screen waits for the data-binding mapper): a signed-in member's
 * message about their profile goes through the chat view model, use case, repository and Retrofit
 * service to the backend; the view model ends Processed and clears the input.
 */
@RunWith(RobolectricTestRunner::class)
class P06ProfileChatTest {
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
    fun memberSendsAMessageAboutTheirProfile() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().saveUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))

        val viewModel = GlobalContext.get().get<ProfileChatViewModel>()
        viewModel.state.observeForever { }
        viewModel.observation.getMessage().value = "My phone number changed"
        viewModel.sendContestation()

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.state.value !is UiState.Processed<*> && viewModel.state.value !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        assertTrue("state: ${viewModel.state.value}", viewModel.state.value is UiState.Processed<*>)
        assertEquals("", viewModel.observation.getMessage().value)
        val sent = backend.store().select("member_contestations") { true }
        assertEquals(1, sent.size)
        assertEquals("My phone number changed", Store.text(sent[0], "observation"))
        assertEquals(Store.text(member, "member"), Store.text(sent[0], "member"))
    }
}
