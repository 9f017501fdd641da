/*
 * Follows the path from the launcher to home under Robolectric. With payment active and nobody
 * signed in, the splash starts the login activity. The test builds that activity from the splash's
 * intent, types the credentials into its data binding and taps login, then waits for home. It
 * finally checks that the session holds the member's e-mail and a token the backend maps to user
 * 1.
 */
package br.com.velrerix

import analytics.UserSession
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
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
 * From the start (paid, nobody signed in) the splash opens the sign-in screen; the member
 * types the e-mail and password and signs in; the backend's session is stored and home opens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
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
    fun memberSignsInWithEmailAndPassword() {
        // Without the ACTIVE status the splash routes to the pending-payment screen instead, as
        // StartTest shows.
        backend.setPendingPaymentStatus(BackendServer.ACTIVE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
        // Waits up to 30 seconds of looper time. A null intent fails the assertion below.
        val toLogin = StartRun.awaitNextStartedActivity(splash, Duration.ofSeconds(30))
        assertEquals(LoginActivity::class.java.name, toLogin?.component?.className)

        // Building the login activity from the splash's own intent keeps any extras the splash
        // added.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // The binding is found through the first child of the content view, which is the layout's
        // root.
        val screen = DataBindingUtil.getBinding<LoginBinding>(activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Nothing is loading yet, so the Google sign-in button shows.
        screen.executePendingBindings()
        // Evaluating the bindings first means the visibility check sees the bound state rather
        // than the inflated default.
        assertTrue(activity.findViewById<android.view.View>(R.id.text_google).isShown)
        screen.emailEdit.setText("member@church.example")
        screen.passwordEdit.setText("example-pass-1")
        // The click starts the sign-in request. The wait below drives the looper until home is
        // started.
        screen.loginButton.performClick()

        val home = StartRun.awaitNextStartedActivity(activity, Duration.ofSeconds(20))
        assertEquals(SyvoNixActivity::class.java.name, home?.component?.className)
        assertEquals("member@church.example", UserSession.getInstance().user?.email)
        // Resolves the stored token back to a backend user, confirming the session holds this
        // member's token and not just any token.
        assertEquals(1L, backend.store().userFor(UserSession.getInstance().token).get("id").asLong)
    }
}
