package br.com.velrerix

import analytics.UserSession
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity
import br.com.velrerix.presentation.settings.home.SettingsActivity
import com.google.android.material.textfield.TextInputEditText
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * From the settings menu the member opens the delete-account dialog and goes on to the
 * delete-account screen, which lists the church's deletion reasons; the member picks "Other
 * reason" (its label is the app's text for the reason key the backend sends), types why and
 * deletes: the backend receives the reason and the text, and the success dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun memberDeletesTheAccountWithAReason() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        rows(settings.findViewById(R.id.settings_menu_recycler_view))[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("delete_account") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.dialog_delete_button).performClick()
        // The dialog's Delete button opens the deletion screen.
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(DeleteAccountActivity::class.java.name, started?.component?.className)

        val controller = Robolectric.buildActivity(DeleteAccountActivity::class.java, started).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.delete_account_recyclerview)
        runLooperUntil { list.adapter!!.itemCount == 2 }
        val reasons = rows(list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val other = reasons.single { row -> views(row).any { it is TextView && it.text.toString() == "Other reason" } }
        other.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        views(other).filterIsInstance<TextInputEditText>().single().setText("Moving away")
        screen.findViewById<View>(R.id.delete_account_button).performClick()

        runLooperUntil { screen.supportFragmentManager.findFragmentByTag("delete_account_success_dialog") != null }
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("delete_account_success_dialog"))
        // Sent to the background and back, the screen still shows one success dialog.
        controller.pause().saveInstanceState(Bundle()).stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.supportFragmentManager.fragments.count { it.tag == "delete_account_success_dialog" })
        // Recreated (turned, or restored after the app's process was stopped), the screen builds the
        // success dialog again, its description shown or hidden as before.
        val description = { activity: DeleteAccountActivity ->
            val success = activity.supportFragmentManager.findFragmentByTag("delete_account_success_dialog") as DialogFragment
            views(success.requireView()).single { it is TextView && it.text.toString() == activity.getString(R.string.delete_account_button_request_success_description) }.visibility
        }
        val shown = description(screen)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, description(controller.get()))
        val deletion = backend.store().select("account_deletions") { true }.single()
        assertEquals("/api/v1/delete_reason/2/", deletion.get("reason").asString)
        assertEquals("Moving away", deletion.get("user_input").asString)
        assertTrue(member.get("_deleted").asBoolean)
    }
}
