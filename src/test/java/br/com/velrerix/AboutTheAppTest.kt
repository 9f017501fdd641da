/*
 * Drives the about screen under Robolectric against the in-process backend. A member record is
 * read from the backend's store, passed through publicView and parsed by Gson into the session's
 * profile. Then the activity is built, its version and e-mail texts are read, and the chooser
 * intent that the share button starts is unpacked. The backend starts with each test instance, and
 * it and Koin are stopped after every test.
 */
package br.com.velrerix

import analytics.UserSession
import android.content.Intent
import android.net.Uri
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.settings.about_app.AboutTheAppActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * The about screen shows the app's version and the signed-in member's e-mail, and shares
 * a screenshot of itself through the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
class AboutTheAppTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own backend here,
     * which stop() shuts down.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun aboutScreenShowsTheAppAndSharesAScreenshot() {
        // The record goes through publicView before parsing, so the session holds the member as
        // the backend would serve it to the app, and the screen reads the e-mail from that
        // session.
        val member = Store.publicView(backend.store().findBy("users", "email", "member@church.example"))
        UserSession.getInstance().setBasicUserPerson(Gson().fromJson(member, BasicUserPerson::class.java))

        val activity = Robolectric.buildActivity(AboutTheAppActivity::class.java).setup().get()
        assertEquals("47.3.0", activity.binding.textInfoVersionAboutTheApp.text.toString())
        assertEquals("member@church.example", activity.binding.textInfoEmailAboutTheApp.text.toString())

        activity.binding.shareButton.performClick()
        // nextStartedActivity takes the next intent from the activity's queue of started intents,
        // so the share click must be the first start after setup.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The real share intent travels inside the chooser as its EXTRA_INTENT; the !! fails the
        // test if the chooser carries none.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", share.type)
        assertEquals("br.com.velrerix.provider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
