package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.search.state.UiState
import br.com.velrerix.presentation.testimony.testimonials_list.TestimonyScreen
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 53: a signed-in member's testimony goes through the testimony view model (the send screen
 * waits for its form widgets), use case, repository and Ktor service to the backend, and the
 * testimonies screen then shows it with its author and category.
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

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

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
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { TestimonyScreen(onBackPressed = {}, onNavigate = {}, viewModel = home) }
        waitFor { texts(host.window.decorView).contains("My family came back to church.") }
        val shown = texts(host.window.decorView)
        assertTrue("state ${home.testimonialsFlow.value}, shown $shown", shown.containsAll(listOf("Ana Souza", "Family", "My family came back to church.")))
    }
}
