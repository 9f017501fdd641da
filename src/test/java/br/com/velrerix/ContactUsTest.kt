package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.contact.ContactUs
import app.search.state.UiState
import br.com.velrerix.shared.feature.contact_us.presentation.ContactUsViewModel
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
 * Job 50 (its data path; the contact screen itself waits for its base classes): a signed-in
 * member's message goes through the app's contact view model, use case, repository and Ktor
 * service to the backend, and the view model ends Processed.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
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
    fun signedInMemberSendsAMessageToTheChurch() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<ContactUsViewModel>()
        viewModel.sendContactSupport(ContactUs(subject = "Visit", message = "Can someone visit us?"))

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.state.value !is UiState.Processed<*> && viewModel.state.value !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        assertTrue("state: ${viewModel.state.value}", viewModel.state.value is UiState.Processed<*>)
        val sent = backend.store().select("contact_messages") { true }
        assertEquals(1, sent.size)
        assertEquals("Visit", Store.text(sent[0], "subject"))
        assertEquals(member.get("id").asLong, sent[0].get("user").asLong)
    }
}
