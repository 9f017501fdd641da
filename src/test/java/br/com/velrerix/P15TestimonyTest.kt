package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyHomeViewModel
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
 * Job 53 (its data path; the Compose screens wait for their widgets): a signed-in member's
 * testimony goes through the testimony view model, use case, repository and Ktor service to the
 * backend, and the testimonies list view model then reads it back.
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

    private fun waitFor(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun signedInMemberSendsATestimonyAndReadsItBack() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<TestimonyViewModel>()
        viewModel.sendTestimony(TestimonyCategory.FAMILY, "My family came back to church.", hasWhatsapp = true, canBePublished = true)

        waitFor { viewModel.state.value is UiState.Processed<*> || viewModel.state.value is UiState.Error<*> }

        assertTrue("state: ${viewModel.state.value}", viewModel.state.value is UiState.Processed<*>)
        val sent = backend.store().select("testimonies") { true }
        assertEquals(1, sent.size)
        assertEquals("family", Store.text(sent[0], "category"))
        assertEquals(member.get("id").asLong, sent[0].get("user").asLong)

        val home = GlobalContext.get().get<TestimonyHomeViewModel>()
        home.loadTestimonials()
        waitFor { home.testimonialsFlow.value is UiState.Processed<*> || home.testimonialsFlow.value is UiState.Error<*> }
        assertTrue("state: ${home.testimonialsFlow.value}", home.testimonialsFlow.value is UiState.Processed<*>)
        val listed = home.categoryState.value.testimonials.single() as model.Testimony
        assertEquals(TestimonyCategory.FAMILY, listed.category)
        assertEquals("Ana Souza", listed.authorName)
    }
}
