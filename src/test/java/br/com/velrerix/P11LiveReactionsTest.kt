package br.com.velrerix

import app.home.usecase.GetLiveByIdUseCase
import app.home.usecase.UpdateLiveReactionsUseCase
import br.com.velrerix.common.model.Result
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import reactions.LiveReaction
import stubs.backend.BackendServer

/**
 * Job 36 (react during a live; its data path, the live screen waits for the mapper): the reactions
 * that the live detail's worker sends go through the use case, repository and GeneralService to the
 * backend, and the totals the live detail polls for come back per reaction.
 */
@RunWith(RobolectricTestRunner::class)
class P11LiveReactionsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun reactionsSentDuringALiveAreCounted() = runBlocking {
        val koin = GlobalContext.get()
        val sent = koin.get<UpdateLiveReactionsUseCase>().updateReactions(
            7, listOf(LiveReaction("amen", Date(), 7), LiveReaction("amen", Date(), 7), LiveReaction("love", Date(), 7))
        )
        assertTrue("sent: $sent", sent is Result.Success)

        val polled = koin.get<GetLiveByIdUseCase>().getLiveById(7)
        assertTrue("polled: $polled", polled is Result.Success)
        val counts = (polled as Result.Success).data.reactions.associate { it.name to it.count }
        assertEquals(mapOf("amen" to 2, "love" to 1), counts)
        assertEquals(3, backend.store().select("live_reactions") { true }.size)
    }
}
