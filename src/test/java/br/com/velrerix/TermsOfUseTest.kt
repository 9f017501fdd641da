/*
 * Drives the application's terms check under Robolectric with a member whose accepted terms are
 * cleared. It waits until the app starts the terms activity, then builds that activity from the
 * intent and accepts in its fragment's data binding. It runs the looper until the activity
 * finishes, then checks the backend record and the session's pending-terms flag.
 */
package br.com.velrerix

import analytics.UserSession
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.TermsOfUseFragmentBinding
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The app's terms check opens the terms screen with the member's pending terms; the member
 * ticks the box and accepts, the backend records the terms and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseTest {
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
    fun memberAcceptsThePendingTerms() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        // Replaces the member's accepted terms with an empty array, so the terms are pending. The
        // assertion at the end reads the backend's write through this same object.
        member.add("_accepted_terms", JsonArray())
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val app = RuntimeEnvironment.getApplication() as VelreRixApp
        app.checkTermsOfUse(true)
        var started: Intent? = null
        // Polls the application's shadow, because the terms check starts the activity from the
        // application rather than from an activity.
        runLooperUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(TermsOfUseActivity::class.java.name, started?.component?.className)

        val activity = Robolectric.buildActivity(TermsOfUseActivity::class.java, started).setup().get()
        // The terms fragment is found by container id, and its view's binding gives the list,
        // checkbox and button.
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.terms_of_use_fragment)!!
        val screen = DataBindingUtil.getBinding<TermsOfUseFragmentBinding>(fragment.requireView())!!
        // Exactly one section means the screen shows the single pending term.
        assertEquals(1, screen.sectionsList.adapter?.itemCount)
        screen.acceptCheck.isChecked = true
        // The checkbox is ticked before the click, which is the order the screen expects.
        screen.acceptButton.performClick()
        runLooperUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The first accepted id is 1, written by the backend into the member's record.
        assertEquals(1L, member.getAsJsonArray("_accepted_terms")[0].asLong)
        // The session's pending-terms flag is read with a false default, so it must be absent or
        // cleared.
        assertFalse(UserSession.getInstance().getBoolean("IS_THERE_A_PENDING_TERM", false))
    }
}
