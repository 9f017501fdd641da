package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ChangeEmailTokenBinding
import app.databinding.DialogMigrateLoginWithFacebookBinding
import app.databinding.MigrateFacebookAccountFragmentBinding
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountDialogFragment
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountTokenFragment
import br.com.velrerix.presentation.user.migrate_account.MigrateFacebookAccountActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * A member signed in with Facebook, whose Facebook e-mail is valid, opens "add e-mail and
 * password" in the migration dialog; the form shows that e-mail, the member types the token that
 * was e-mailed there (a wrong one is refused) and continues; the backend moves the account to
 * e-mail sign-in and the screen closes on the success dialog. (The dialog's Google button needs
 * Google's sign-in service, which Robolectric lacks; and no screen of the app shows this dialog, so
 * the test does.)
 */
@RunWith(RobolectricTestRunner::class)
class MigrateAccountTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun facebookMemberMovesToEmailAndPassword() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        member.addProperty("has_facebook_profile", true)
        member.addProperty("is_valid_facebook_email", true)
        // The token the backend e-mailed to the verified address (the real one e-mails it; a test reads it here).
        member.add("_migrate_token", JsonObject().apply { addProperty("email", "member@church.example"); addProperty("token", "482913") })
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().user = Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = MigrateAccountDialogFragment()
        dialog.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<DialogMigrateLoginWithFacebookBinding>(dialog.requireView())!!.confirmText.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MigrateFacebookAccountActivity::class.java.name, started?.component?.className)

        val activity = Robolectric.buildActivity(MigrateFacebookAccountActivity::class.java, started).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!
        val form = DataBindingUtil.getBinding<MigrateFacebookAccountFragmentBinding>(fragment.requireView())!!
        assertEquals("member@church.example", form.nameInput.text.toString())
        assertEquals(activity.getString(R.string.confirmation_token_label_hint), form.emailLayout.hint.toString())
        form.emailInput.setText("000000")
        form.submitButton.performClick()
        runLooperUntil { ShadowToast.getLatestToast() != null }
        assertNull(member.get("_sign_in"))
        form.emailInput.setText("482913")
        form.submitButton.performClick()
        val success = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<Button>(ViewIds.success_dialog_success_btn) }
        runLooperUntil { success() != null }
        // One success dialog, though the wrong token was sent before.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<Button>(ViewIds.success_dialog_success_btn) != null })
        success()!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals("password", member.get("_sign_in").asString)
    }

    @Test
    fun tokenScreenShowsItsSuccessAgainWhenTurned() {
        val member = StartRun.signInMember(backend)
        member.addProperty("has_facebook_profile", true)
        val controller = Robolectric.buildActivity(MigrateFacebookAccountActivity::class.java).setup()
        val shown = { controller.get().supportFragmentManager.findFragmentById(ViewIds.fragment_container)!! }
        val form = DataBindingUtil.getBinding<MigrateFacebookAccountFragmentBinding>(shown().requireView())!!
        form.nameInput.setText("new@church.example")
        form.emailInput.setText("secret123")
        form.submitButton.performClick()
        runLooperUntil { shown() is MigrateAccountTokenFragment && shown().view != null }
        val token = DataBindingUtil.getBinding<ChangeEmailTokenBinding>(shown().requireView())!!
        token.tokenInput.setText(Store.text(member.getAsJsonObject("_migrate_token"), "token"))
        token.confirmButton.performClick()
        val success = { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<Button>(ViewIds.success_dialog_success_btn) != null } }
        awaitUntil({ "no success dialog" }) { success() }

        // Turned on the success dialog: the token screen comes back with the dialog.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        controller.recreate()
        awaitUntil({ "no success dialog after the turn" }) { success() }
    }
}
