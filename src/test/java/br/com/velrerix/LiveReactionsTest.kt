/*
 * Follows a viewer from the live channel list into a live, and checks that a reaction reaches the
 * stub backend and that a donation choice moves the payment sheet on. Views are read through their
 * data-binding objects. The detail activity is built by hand from the intent the home recorded,
 * since Robolectric starts none itself. Each wait loop advances the main looper by 100 ms at a
 * time and sleeps the test thread briefly, up to a set limit. The payment sheet's steps are
 * checked by comparing the view flipper's displayed child with PaymentStep ordinals.
 */
package br.com.velrerix

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LiveDetailFragmentBinding
import app.databinding.LiveHomeBinding
import app.databinding.PaymentBinding3
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationFragment
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * React during a live: on the live home (LiveHomeActivity), which lists the church's live
 * channels from the backend, the viewer taps the channel that is live; on the live detail screen it
 * opens (LiveDetailActivity) the viewer taps the "amen" reaction; the screen's view model batches
 * the tap and, once its send window has passed, its worker sends it to the church. Then the viewer
 * taps donate: the live's payment sheet lists the church's donation types and the one tapped opens
 * its value step.
 */
@RunWith(RobolectricTestRunner::class)
class LiveReactionsTest {
    /**
     * Built per test instance and stopped, along with Koin, in stop().
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun reactionTappedDuringALiveReachesTheChurch() {
        val home = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().get()
        // The fragment is found by its tag, and its root view's binding gives the list's views;
        // both !! fail the test if the fragment or the binding is absent.
        val channels = DataBindingUtil.findBinding<LiveHomeBinding>(home.supportFragmentManager.findFragmentByTag("LiveHomeFragment")!!.requireView())!!
        var loaded = Duration.ZERO
        // Stops once the fourth item shows text or after 20 s of looper time, which is 200 steps
        // of 100 ms. The real 20 ms sleep gives work on other threads time to finish, since
        // idleFor only moves the looper's clock.
        while (channels.includedLayoutFourth.primaryText.text.isNullOrEmpty() && loaded < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            loaded += Duration.ofMillis(100)
        }
        assertEquals("Ao vivo", channels.includedLayoutFourth.primaryText.text.toString())

        channels.includedLayoutFourth.video.performClick()
        // The click only records the intent; it is taken from the shadow and used to build the
        // detail screen.
        val intent = shadowOf(home).nextStartedActivity
        val live = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup().get()
        // The content view's first child is the fragment's root, and its binding gives the
        // detail's views.
        val screen = DataBindingUtil.findBinding<LiveDetailFragmentBinding>(live.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        screen.liveDetail4.container.performClick()

        // The view model sends a batch 20 s after the first tap (ticks of 100 ms on the main looper).
        var waited = Duration.ZERO
        // Allows up to 600 steps of 100 ms, which is 60 s of looper time and three times the 20 s
        // batch window. Each step also sleeps 10 ms of real time so the worker's send can
        // complete.
        while (backend.store().select("live_reactions") { true }.isEmpty() && waited < Duration.ofSeconds(60)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            waited += Duration.ofMillis(100)
        }
        val sent = backend.store().select("live_reactions") { true }
        // A single batch row, carrying the reaction type and the transmission id asserted below.
        assertEquals(1, sent.size)
        assertEquals("amen", Store.text(sent[0], "reaction_type"))
        assertEquals(7L, sent[0].get("transmission").asLong)

        // The donate button: the live's payment sheet lists the church's donation types; the one
        // tapped moves the sheet on to its value step.
        screen.thirdButton.performClick()
        // Runs the looper so the donation fragment is attached before the fragment manager is
        // searched; single() fails when there are none or several.
        shadowOf(Looper.getMainLooper()).idle()
        val donation = live.supportFragmentManager.fragments.filterIsInstance<LiveDetailDonationFragment>().single()
        // The payment sheet is the first PaymentFragment among the donation fragment's children,
        // read through its binding.
        val sheet = DataBindingUtil.findBinding<PaymentBinding3>(donation.childFragmentManager.fragments.first { it is PaymentFragment }.requireView())!!
        waited = Duration.ZERO
        // Same 20 s limit as the channel wait, polling until the options list has at least one
        // row.
        while (sheet.donationOptions.optionsList.childCount == 0 && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        // The options list lives in the LOAD_OPTIONS child, which stays displayed once the options
        // have arrived.
        assertEquals(PaymentStep.LOAD_OPTIONS.ordinal, sheet.viewFlipper.displayedChild)
        // Tapping the first option moves the flipper to the value step, which shows that option's
        // name.
        sheet.donationOptions.optionsList.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PaymentStep.DEFINE_VALUE.ordinal, sheet.viewFlipper.displayedChild)
        assertEquals("Tithe", sheet.donationValue.paymentWebViewValueTaxInfoDescription.text.toString())
    }
}
