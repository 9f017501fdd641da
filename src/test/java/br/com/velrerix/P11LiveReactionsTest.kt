package br.com.velrerix

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LiveDetailFragmentBinding
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 36 (react during a live): on the live detail screen (LiveDetailActivity, opened with a YouTube
 * channel as the live home passes it; the live home itself is still left out, as its data layer is
 * not in the first commit), the viewer taps the "amen" reaction; the screen's view model batches the
 * tap and, once its send window has passed, its worker sends it to the church.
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
    fun reactionTappedDuringALiveReachesTheChurch() {
        val transmission = LiveTransmissionUI(7, "Culto", "", "", "13", "dez", false, false, false, false, null)
        val channel = LiveChannelUI(1, "Ao vivo", ChannelType.YOUTUBE, "", "https://www.youtube.com/watch?v=abc123", null, null, true, transmission, true, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity::class.java).putExtra("PARAM_CHANNEL", channel)
        val live = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup().get()
        val screen = DataBindingUtil.findBinding<LiveDetailFragmentBinding>(live.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        screen.liveDetail4.container.performClick()

        // The view model sends a batch 20 s after the first tap (ticks of 100 ms on the main looper).
        var waited = Duration.ZERO
        while (backend.store().select("live_reactions") { true }.isEmpty() && waited < Duration.ofSeconds(60)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            waited += Duration.ofMillis(100)
        }
        val sent = backend.store().select("live_reactions") { true }
        assertEquals(1, sent.size)
        assertEquals("amen", Store.text(sent[0], "reaction_type"))
    }
}
