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
import androidx.navigation.compose.rememberNavController
import app.search.state.UiState
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey.components.AvailableJourneyScreen
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.components.MyJourneyScreen
import journeydetail.MyJourneyDetailEvent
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
import stubs.backend.BackendServer

/**
 * Job 51: a signed-in member's journeys are listed on the my-journey screen (the session notes the
 * member has some); one is shown by the journey detail view model (its screen waits for the home
 * action router) through the use cases, repository, data source and Retrofit service; a step
 * marked done reaches the backend; the trails to start show on the available-journey screen.
 */
@RunWith(RobolectricTestRunner::class)
class P15JourneyTest {
    private val backend: BackendServer = StartRun.startBackend()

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
        waitFor { detail.myJourneyDetailState.value.let { it.isProcessed || it.isError } }
        assertTrue("state: ${detail.myJourneyDetailState.value}", detail.myJourneyDetailState.value.isProcessed)
        val stage = detail.journeyUI.value.journeyTrail!!.journeyStage.single()
        assertEquals("Pastor João", stage.responsible)
        assertEquals(listOf("Culto de boas-vindas", "Entrar em uma célula"), stage.journeySteps.map { it.name })

        detail.onEvent(MyJourneyDetailEvent.PostJourneyStep(stage.id, stage.journeySteps.first().id, true))
        waitFor { detail.stepCompletionState.value.let { it.isProcessed || it.isError } }
        assertTrue("state: ${detail.stepCompletionState.value}", detail.stepCompletionState.value.isProcessed)
        assertTrue(detail.journeyUI.value.stagesToStepsMap[stage.id]!!.first().isCompleted)
        val stored = backend.store().find("p15_journey_trails", mine.id)
        assertEquals(50, stored.get("completion_percentage").asInt)

        val available = koin.get<AvailableJourneyViewModel>()
        val trailsHost = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        trailsHost.setContent { AvailableJourneyScreen(navHostController = rememberNavController(), viewModel = available, onBackPressed = {}) }
        waitFor { texts(trailsHost.window.decorView).contains("Curso de casais") }
        val shown = texts(trailsHost.window.decorView)
        assertTrue("shown $shown", shown.containsAll(listOf("Primeiros passos", "Curso de casais")))
    }
}
