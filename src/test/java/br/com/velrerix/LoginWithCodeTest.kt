/*
 * Signs a member in with a one-time code under Robolectric. The test asks the stub backend to
 * issue a code, reads that code straight from the stub's user row and types it back into the
 * screen. Taps and typing go through Compose semantics actions instead of touch events. run()
 * idles the main looper after each action, so the next read sees its effects. The stub is made in
 * @Before and stopped with Koin in @After, so each test starts with a fresh store.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.user.login.LoginWithCodeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * On the one-time-code screen the member opens "retrieve code", types the e-mail and asks
 * for the code (the backend keeps it and the screen says it was sent), goes back, types the code
 * and signs in; the session's person is stored and home opens. Nothing in the app starts this
 * screen, so the test launches it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithCodeTest {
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
     * Drains the main looper after every action, so queued recompositions and posted work have run
     * before the caller checks anything.
     */
    private fun run(action: () -> Unit) {
        action()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches only the semantics roots under the given view, which is why the dialog's button is
     * reached by passing the dialog's own decor view.
     */
    private fun click(view: View, text: String) = click(clickable(semanticsRoots(view), text))

    /**
     * Writes to the first node that accepts SetText, whatever its label, by invoking the action
     * directly, then idles through run.
     */
    private fun type(view: View, text: String) = run {
        semanticsRoots(view).flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    @Test
    fun memberRetrievesACodeAndSignsInWithIt() {
        // As a phone used by touch: no field takes focus (and blinks its cursor) on its own.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(LoginWithCodeActivity::class.java).setup().get()
        val screen = activity.window.decorView
        val shown = { semanticsRoots(screen).flatMap { texts(it) } }
        awaitUntil({ "code screen ${shown()}" }) { "Login with code" in shown() }

        click(screen, "Retrieve code")
        // Also waits for the code screen's title to go, so the typing below reaches the e-mail
        // field and not the code field.
        awaitUntil({ "retrieve screen ${shown()}" }) { "Email" in shown() && "Login with code" !in shown() }
        type(screen, "member@church.example")
        click(screen, "Send code")
        // Null-safe at every step, so before any dialog exists this gives an empty list instead of
        // throwing.
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { semanticsRoots(it) }.orEmpty().flatMap { texts(it) } }
        awaitUntil({ "dialog ${dialog()}" }) { "Code email sent successfully" in dialog() }
        // The code is read from the stub's user row, under the _login_code field it stores for
        // that user.
        val code = Store.text(backend.store().findBy("users", "email", "member@church.example"), "_login_code")

        click(ShadowDialog.getLatestDialog().window!!.decorView, "Close")
        awaitUntil({ "back ${shown()}" }) { "Login with code" in shown() && "Email" !in shown() }
        type(screen, code)
        click(screen, "Sign in")
        // Waits up to 20 s for the activity started after sign-in; a null result fails the
        // class-name assertion below.
        val home = StartRun.awaitNextStartedActivity(activity, Duration.ofSeconds(20))

        assertEquals(SyvoNixActivity::class.java.name, home?.component?.className)
        assertEquals("member@church.example", UserSession.getInstance().user?.email)
        // The stored token maps back to user 1 in the stub.
        assertEquals(1L, backend.store().userFor(UserSession.getInstance().token).get("id").asLong)
    }
}
