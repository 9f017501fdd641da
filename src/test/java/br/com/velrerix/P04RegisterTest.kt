package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Looper
import br.com.velrerix.models.SubGroup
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 5: a visitor fills in the register form, picks a church through the church chooser,
 * accepts the terms and registers; the backend keeps the new account and the screen hands the
 * e-mail and password back for the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class P04RegisterTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun visitorCreatesAnAccount() {
        val subgroup = Store.publicView(backend.store().find("subgroups", 1))
        UserSession.getInstance().saveSubGroup(Gson().fromJson(subgroup, SubGroup::class.java))
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterActivity::class.java).putExtra("ARG_REQUEST_CODE", 1)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()

        activity.nameEdit.setText("Maria Silva")
        activity.emailEdit.setText("maria@church.example")
        activity.passwordEdit.setText("secret-123")
        activity.phonePicker.setCountryForNameCode("BR")
        activity.phoneEdit.setText("11912345678")

        activity.yourGroupLayout.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseWelleLixActivity::class.java.name, chooser.intent.component?.className)
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent()
            .putExtra("GROUP_NAME_SELECTED", "Example Community Church - Riverside")
            .putExtra("GROUP_URI_SELECTED", "/api/v2/tertiary_group/3/"))
        activity.termsCheckBox.isChecked = true
        activity.registerButton.performClick()

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!activity.isFinishing && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("maria@church.example", shadowOf(activity).resultIntent.getStringExtra("PARAM_EMAIL"))
        val user = backend.store().findBy("users", "email", "maria@church.example")
        assertEquals("/api/v2/tertiary_group/3/", Store.text(user, "wellelix"))
        assertEquals("secret-123", Store.text(user, "_password"))
    }

}
