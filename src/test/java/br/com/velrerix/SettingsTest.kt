/*
 * Opens the settings activity with a signed-in member under Robolectric, reads the titles of the
 * settings list's rows, then taps the last row and confirms the dialog. After the main looper is
 * idled, it checks that the session token is gone and that the splash activity was started. Each
 * test gets its own backend, started when the field is set and stopped together with Koin
 * afterwards.
 */
package br.com.velrerix

import analytics.UserSession
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.presentation.settings.home.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The settings screen lists the app's settings menu, and signing out from it (confirmed
 * in its dialog) clears the session and restarts the app at the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit creates a new test instance for each test method, so this initializer starts one
     * backend per test.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun menuListsTheSettingsAndSignOutClearsTheSession() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        // The token comes from the backend's own sign-in, so the backend accepts the screen's
        // requests as coming from this member.
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Runs the work posted during setup, such as binding the menu, before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.settings_menu_recycler_view)
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null. The 1080 by 1920 frame is tall
        // enough to bind all four rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(
            listOf("Change email", "About the app", "Delete account", "Sign out"),
            rows.map { it.findViewById<TextView>(R.id.settings_menu_args_title).text.toString() }
        )

        // The last row is "Sign out", as the assertion above shows.
        rows.last().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the confirmation lets the sign-out work run before the session and the
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(UserSession.getInstance().getToken())
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
