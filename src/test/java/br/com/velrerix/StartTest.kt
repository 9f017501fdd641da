package br.com.velrerix

import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 1: from the launcher, the splash asks the backend for the pending-payment status and opens
 * the screen that the answer selects.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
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

    private fun screenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
        return StartRun.awaitNextStartedActivity(splash, Duration.ofSeconds(30))?.component?.className
    }

    @Test
    fun unpaidAppOpensThePendingPaymentScreen() {
        assertEquals(PendingPaymentActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun paidAppWithNobodySignedInOpensSignIn() {
        backend.setPendingPaymentStatus(BackendServer.ACTIVE)
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
    }
}
