/*
 * Builds the splash activity from the launcher intent under Robolectric and reads which activity
 * it starts, while the backend sets the payment status and session. It covers three cases: the
 * default status opens pending payment, ACTIVE with no session opens login, and ACTIVE with a
 * member signed in opens home and finishes the splash. Every test gets a fresh backend, and Koin
 * is stopped after it.
 */
package br.com.velrerix

import analytics.UserSession
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.user.login.LoginActivity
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
 * From the launcher, the splash asks the backend for the pending-payment status and opens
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

    /**
     * Waits up to 30 seconds of looper time and returns the started class name, or null if the
     * splash started nothing.
     */
    private fun screenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
        return StartRun.awaitNextStartedActivity(splash, Duration.ofSeconds(30))?.component?.className
    }

    @Test
    fun unpaidAppOpensThePendingPaymentScreen() {
        // The status is left as the backend starts, which the splash treats as unpaid.
        assertEquals(PendingPaymentActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun paidAppWithNobodySignedInOpensSignIn() {
        backend.setPendingPaymentStatus(BackendServer.ACTIVE)
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
    }

    /** The splash closes behind home, so Back from home leaves the app instead of reopening home. */
    @Test
    fun paidAppWithAMemberSignedInOpensHomeAndClosesTheSplash() {
        backend.setPendingPaymentStatus(BackendServer.ACTIVE)
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // Only the member's id goes into the session's user, and that is enough for the splash to
        // route to home.
        UserSession.getInstance().setUser(BasicUserPerson(member.get("id").asLong))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
        val next = StartRun.awaitNextStartedActivity(splash, Duration.ofSeconds(30))
        assertEquals(SyvoNixActivity::class.java.name, next?.component?.className)
        // Checks isFinishing rather than a destroyed state, because the finish happens during the
        // same looper run.
        assertTrue(splash.isFinishing)
    }
}
