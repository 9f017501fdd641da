package br.com.velrerix

import analytics.UserSession
import br.com.velrerix.domain.usecase.journey.GetJourneyByIdUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStepUseCase
import data.JourneyRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 51 (its data path; the Compose screens wait for their widgets): a signed-in member's
 * journey, its stages and steps come through the journey use cases, repository, data source and
 * Retrofit service from the backend; a completed step moves the journey's progress.
 */
@RunWith(RobolectricTestRunner::class)
class P15JourneyTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberFollowsAJourneyStepByStep() = runBlocking {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val koin = GlobalContext.get()

        val mine = koin.get<JourneyRepository>().getJourneyTrail(10).first().single()
        val detail = koin.get<GetJourneyByIdUseCase>()(mine.id).first()
        val stage = detail.journeyStage.single()
        assertEquals("Pastor João", stage.responsible)
        assertEquals(listOf("Culto de boas-vindas", "Entrar em uma célula"), stage.journeySteps.map { it.name })

        koin.get<JourneyRepository>().completeStepJourneyTrail(stage.journeySteps.first().id, true).first()
        val after = koin.get<GetJourneyByIdUseCase>()(mine.id).first()
        assertTrue(after.journeyStage.single().journeySteps.first().isCompleted)
        assertEquals(50, after.completionPercentage)

        val found = koin.get<GetJourneyStepUseCase>()(10, "casais").first()
        assertEquals(listOf("Curso de casais"), found.map { it.name })
    }
}
