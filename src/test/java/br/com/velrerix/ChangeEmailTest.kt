/*
 * Signs the seeded member into the stub backend and fills the session's basic user from the
 * member's public view, since the screen's current-e-mail field is asserted against that value.
 * The flow is two button presses on one activity, with a looper wait after each: first for the
 * token field, then for the success dialog. The token and the final e-mail are read from the same
 * member object fetched at the start, so the assertions see the changes the backend made to it.
 */
package br.com.velrerix

import analytics.UserSession
import android.widget.Button
import android.widget.EditText
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.settings.change_email.ChangeEmailActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * On the change-e-mail screen the member types the new e-mail and sends it; the token
 * screen then takes the token the backend e-mailed, the backend makes the new e-mail the user's,
 * the session keeps it, and the success dialog closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberChangesTheEmailWithTheToken() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        // The token authorises the e-mail-change requests the screen sends to the backend.
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))

        val activity = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup().get()
        assertEquals("member@church.example", activity.findViewById<EditText>(R.id.current_email_edt).text.toString())
        activity.findViewById<EditText>(R.id.new_email_edt).setText("ana.new@church.example")
        activity.findViewById<Button>(R.id.send_email_confirmation_btn).performClick()

        // The token field is looked up by id each round, so it stays null until the token step is
        // part of the layout.
        runLooperUntil { activity.findViewById<EditText>(R.id.confirmation_token_edt) != null }
        // This is the token the backend keeps under _email_change on the member record after the
        // first send.
        val token = member.getAsJsonObject("_email_change").get("token").asString
        activity.findViewById<EditText>(R.id.confirmation_token_edt).setText(token)
        activity.findViewById<Button>(R.id.validate_token_btn).performClick()

        // Waits until the newest dialog contains the success button, which happens only once the
        // backend has accepted the token.
        runLooperUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.success_dialog_success_btn) != null }
        // The backend has already switched the stored e-mail by the time the success dialog shows.
        assertEquals("ana.new@church.example", member.get("email").asString)
        assertEquals("ana.new@church.example", UserSession.getInstance().getBasicUserPerson().email)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.success_dialog_success_btn).performClick()
        // The success button closes the screen.
        assertTrue(activity.isFinishing)
    }
}
