package br.com.velrerix

import android.os.Looper
import app.home.usecase.UpdateLiveReactionsUseCase
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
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
import reactions.LiveReaction
import stubs.backend.BackendServer

/**
 * Job 36 (react during a live; its data path: the live detail screen, where the reactions are
 * tapped, is still left out, as it needs a video player provider and the live home's data layer
 * that no file of the first commit defines): the reactions
 * that the live detail's worker sends go through the use case, repository and GeneralService to the
 * backend, and the live detail view model the app's Koin modules give polls the totals per reaction.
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

        val transmission = LiveTransmissionUI(7, "Culto", "", "", "13", "dez", false, false, false, false, null)
        val channel = LiveChannelUI(1, "Ao vivo", ChannelType.STEAMING, "", null, null, null, true, transmission, true, null)
        val live = koin.get<LiveDetailViewModel> { parametersOf(channel) }
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (live.reactionCountsData.value == null && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        val counts = live.reactionCountsData.value!!.mapValues { it.value.count }
        assertEquals(mapOf("amen" to 2, "love" to 1), counts)
        assertEquals(3, backend.store().select("live_reactions") { true }.size)
    }
}
