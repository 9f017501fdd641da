package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyViewModel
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
 * Job 53 (its send path; the Compose screens wait for their widgets): a signed-in member's
 * testimony goes through the testimony view model, use case, repository and Ktor service to the
 * backend, and the view model ends Processed.
 */
@RunWith(RobolectricTestRunner::class)
class P15TestimonyTest {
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
    fun signedInMemberSendsATestimony() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<TestimonyViewModel>()
        viewModel.sendTestimony(TestimonyCategory.FAMILY, "My family came back to church.", hasWhatsapp = true, canBePublished = true)

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.state.value !is UiState.Processed<*> && viewModel.state.value !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        assertTrue("state: ${viewModel.state.value}", viewModel.state.value is UiState.Processed<*>)
        val sent = backend.store().select("testimonies") { true }
        assertEquals(1, sent.size)
        assertEquals("family", Store.text(sent[0], "category"))
        assertEquals(member.get("id").asLong, sent[0].get("user").asLong)
    }
}
