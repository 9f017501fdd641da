/*
 * Checks that a pending-payment status of "logout" from the stub backend sends the splash to the
 * pending-payment screen. The status is set before the splash is built, so the splash's first call
 * to the backend already sees it. The started activity is read through
 * StartRun.awaitNextStartedActivity with a 30-second limit, and a null result fails the class-name
 * assertion.
 */
package br.com.velrerix

import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * When the backend answers that the church's app is to be logged out for an unpaid bill,
 * the splash opens the pending-payment screen and closes itself, so nothing behind it is reached.
 * (The screen's own layout binds once the data-binding mapper is in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentTest {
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

    @Test
    fun logoutStatusBlocksTheAppAtThePendingPaymentScreen() {
        backend.setPendingPaymentStatus("logout")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
        val next = StartRun.awaitNextStartedActivity(splash, Duration.ofSeconds(30))
        assertEquals(PendingPaymentActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
