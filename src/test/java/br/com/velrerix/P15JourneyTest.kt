package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 51 (its data path; the Compose screens wait for their widgets): a signed-in member's
 * journeys are listed by the my-journey view model (the session notes the member has some), one
 * is shown by the journey detail view model through the use cases, repository, data
 * source and Retrofit service; a step marked done reaches the backend; the trails to start load.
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

    @Test
    fun memberFollowsAJourneyStepByStep() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val koin = GlobalContext.get()

        val myJourney = koin.get<MyJourneyViewModel>()
        waitFor { myJourney.state.value.let { it.isProcessed || it.isError } }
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
        waitFor { available.state.value.let { it.isProcessed || it.isError } }
        val trails = (available.state.value as UiState.Processed).data
        assertEquals(listOf("Primeiros passos", "Curso de casais"), trails.map { it.name })
    }
}
