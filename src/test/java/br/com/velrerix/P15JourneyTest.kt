package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.search.state.UiState
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailScreen
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.components.MyJourneyScreen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/**
 * Job 51: a signed-in member's journeys are listed on the my-journey screen (the session notes the
 * member has some); one opens on the journey detail screen (through the use cases, repository, data
 * source and Retrofit service), its stage card opens on the stage's responsible and steps, and the
 * first step ticked done reaches the backend; JourneyActivity's journey menu lists the member's
 * trail and the trails to start. The my-journey and detail screens are hosted as JourneyActivity's
 * graph hosts them, with their Koin view models.
 */
@RunWith(RobolectricTestRunner::class)
class P15JourneyTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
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

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun memberFollowsAJourneyStepByStep() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val koin = GlobalContext.get()

        val myJourney = koin.get<MyJourneyViewModel>()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { MyJourneyScreen(rememberNavController(), {}, myJourney) }
        waitFor { texts(host.window.decorView).contains("Primeiros passos") }
        assertTrue("shown ${texts(host.window.decorView)}", texts(host.window.decorView).containsAll(listOf("Primeiros passos", "0%")))
        val mine = (myJourney.state.value as UiState.Processed).data.single()
        assertTrue(UserSession.getInstance().userEvents.hasJourneys)
        val detail = koin.get<MyJourneyDetailViewModel> { parametersOf(mine.id) }
        val detailHost = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        detailHost.setContent { MyJourneyDetailScreen(rememberNavController(), detail, {}) }
        waitFor { texts(detailHost.window.decorView).contains("Conhecer a igreja") }
        nodes(detailHost.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Conhecer a igreja" in texts(it) }
            .config[SemanticsActions.OnClick].action!!()
        waitFor { texts(detailHost.window.decorView).contains("Culto de boas-vindas") }
        val stage = texts(detailHost.window.decorView)
        assertTrue("shown $stage", stage.containsAll(listOf("Pastor João", "Culto de boas-vindas", "Entrar em uma célula")))

        nodes(detailHost.window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!()
        waitFor { detail.stepCompletionState.value.let { it.isProcessed || it.isError } }
        assertTrue("state: ${detail.stepCompletionState.value}", detail.stepCompletionState.value.isProcessed)
        val stored = backend.store().find("p15_journey_trails", mine.id)
        assertEquals(50, stored.get("completion_percentage").asInt)

        // The journey menu (JourneyActivity's start, the home's JOURNEY action) lists the member's
        // trails and the trails to start. Its trail images never load here, so their spinners run
        // forever; with Robolectric's default auto-advancing frames the looper's idle() after each
        // lifecycle step would never end, so frames come only as waitFor advances the clock.
        ShadowChoreographer.setPaused(true)
        val menu = Robolectric.buildActivity(JourneyActivity::class.java).setup().get()
        waitFor { texts(menu.window.decorView).contains("Curso de casais") }
        val shown = texts(menu.window.decorView)
        assertTrue("shown $shown", shown.containsAll(listOf("Primeiros passos", "Curso de casais")))
    }
}
