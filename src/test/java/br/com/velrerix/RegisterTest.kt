/*
 * Runs a full sign-up: a subgroup is put in the session first, the login screen opens the register
 * form for result, and a submission without a church is rejected with a toast. A church comes back
 * from the chooser's faked result, and a second submission creates the account in the stub store.
 * The register result is then fed back into the login screen, whose sign-in must reach
 * SyvoNixActivity with the chosen church in the session. The home's Compose header must finally
 * contain the first name. Results between activities are delivered by hand, since Robolectric does
 * not route them.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import br.com.velrerix.models.SubGroup
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.user.register.RegisterActivity
import br.com.velrerix.presentation.wellelix.ChooseWelleLixActivity
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * From the sign-in screen a visitor opens the register form, fills it in, picks a church
 * through the church chooser, accepts the terms and registers; the backend keeps the new account
 * and the register screen hands the e-mail and password back, which fill the sign-in form; the new
 * member signs in with them and reaches home, which greets them by name.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * Created per test instance and stopped afterwards.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun visitorCreatesAnAccount() {
        // The subgroup comes from the store's public view, so it deserialises as the API would
        // send it before the login screen reads the session.
        val subgroup = Store.publicView(backend.store().find("subgroups", 1))
        UserSession.getInstance().saveSubGroup(Gson().fromJson(subgroup, SubGroup::class.java))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login layout is a data-binding root, so its binding is recovered from the content
        // view's first child.
        val loginScreen = DataBindingUtil.getBinding<LoginBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        loginScreen.socialLayout.performClick()
        // Register is started for result, which is why its intent sits in the for-result queue.
        val toRegister = shadowOf(login).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, toRegister.intent).setup().get()

        activity.nameEdit.setText("Maria Silva")
        activity.emailEdit.setText("maria@church.example")
        activity.passwordEdit.setText("secret-123")
        activity.phonePicker.setCountryForNameCode("BR")
        activity.phoneEdit.setText("11912345678")

        // Visitor turned on, refused for the terms, then off again: no church is chosen, so it is refused.
        activity.visitorSwitch.isChecked = true
        // This first tap, with terms unchecked, must not create an account; only the later toast
        // is asserted.
        activity.registerButton.performClick()
        activity.visitorSwitch.isChecked = false
        activity.termsCheckBox.isChecked = true
        activity.registerButton.performClick()
        assertEquals("Church required", ShadowToast.getTextOfLatestToast())

        activity.yourGroupLayout.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseWelleLixActivity::class.java.name, chooser.intent.component?.className)
        // The extras mimic the chooser's reply: a display name and the group's resource URI, which
        // the backend stores on the user.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent()
            .putExtra("GROUP_NAME_SELECTED", "Example Community Church - Riverside")
            .putExtra("GROUP_URI_SELECTED", "/api/v2/tertiary_group/3/"))
        // Terms are checked again right before the final tap, so the submission has them on
        // whatever the earlier steps changed.
        activity.termsCheckBox.isChecked = true
        assertEquals("Sign up", activity.registerButton.text.toString())
        activity.registerButton.performClick()

        val looper = shadowOf(Looper.getMainLooper())
        // The screen finishes only after the backend accepts the account, so finishing marks
        // success.
        runLooperUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("maria@church.example", shadowOf(activity).resultIntent.getStringExtra("PARAM_EMAIL"))
        val user = backend.store().findBy("users", "email", "maria@church.example")
        assertEquals("/api/v2/tertiary_group/3/", Store.text(user.getAsJsonObject("wellelix"), "resource_uri"))
        // The stub store keeps the submitted password under _password, so the exact text sent can
        // be compared.
        assertEquals("secret-123", Store.text(user, "_password"))

        // The register result is delivered to login by hand; the form's fields are then expected
        // to hold the new e-mail and password.
        shadowOf(login).receiveResult(toRegister.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals("maria@church.example", loginScreen.emailEdit.text.toString())
        assertEquals("secret-123", loginScreen.passwordEdit.text.toString())

        // The new member signs in and reaches home.
        shadowOf(login).clearNextStartedActivities()
        loginScreen.loginButton.performClick()
        // Sign-in goes through the network, so the next started activity is awaited for up to 20 s
        // rather than read at once.
        val toHome = StartRun.awaitNextStartedActivity(login, Duration.ofSeconds(20))
        assertEquals(SyvoNixActivity::class.java.name, toHome?.component?.className)
        // The session's church name matches the chooser's name extra, so the chosen group followed
        // the account through sign-in.
        assertEquals("Example Community Church - Riverside", UserSession.getInstance().user?.welleLix?.name)
        // The home's header greets her by her name.
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java, toHome).setup().get().window.decorView
        // Same bounded wait as elsewhere: 100 ms of looper time and 20 ms of real sleep per pass,
        // up to 20 s.
        var waited = Duration.ZERO
        while ("Maria" !in composeTexts(home) && waited < Duration.ofSeconds(20)) {
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertTrue(composeTexts(home).toString(), "Maria" in composeTexts(home))
    }

}
