/*
 * Runs the accept-Jesus form end to end. The session gets a full profile, and a bare host activity
 * that implements LiveDetailListener holds the fragment built for one transmission URI. Each click
 * is followed by idling the main looper so the fragment's posted work runs. The form's data
 * binding is used to type into its inputs and to read the e-mail layout's error. After the valid
 * send, runLooperUntil waits for the success title, then the backend's accept_jesus table is read
 * back.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.LiveDetailAcceptJesusFragmentBinding
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.User
import br.com.velrerix.presentation.live.detail.LiveDetailListener
import br.com.velrerix.presentation.live.detail.acceptjesus.AcceptJesusFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Accept Jesus during a live: on the live's accept-Jesus page (AcceptJesusFragment, hosted
 * here by a plain activity that hears the page's actions as the live detail screen does; that
 * screen is still left out), the signed-in member ticks "use my data", which fills the form with
 * their profile, mistypes the e-mail (the field shows why it is refused), mends it and taps send;
 * the church receives the decision and the page shows its success message.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptJesusTest {
    /**
     * A new backend for each test instance, shut down in stop().
     */
    private val backend: BackendServer = StartRun.startBackend()

    /**
     * A no-op onAction is enough for the page to attach to a host that hears its actions; the
     * class is nested and public so AskForPrayerTest can host its page the same way.
     */
    class LiveHost : AppCompatActivity(), LiveDetailListener {
        override fun onAction() = Unit
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun acceptingJesusDuringALiveReachesTheChurch() {
        UserSession.getInstance().setUser(
            BasicUserPerson(id = 1, fullName = "Maria Silva", user = User(id = 1, email = "maria@example.com"), birthday = "1990-05-17", mobilePhone = "+5511999998888")
        )
        val host = Robolectric.buildActivity(LiveHost::class.java).setup().get()
        val page = AcceptJesusFragment.newInstance("/api/v1/live/transmission/7/")
        // commitNow attaches the fragment synchronously, so requireView() is valid on the next
        // lines; android.R.id.content is the activity's root content frame.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the work the fragment posted while starting, before the first click.
        looper.idle()

        page.requireView().findViewById<View>(R.id.live_detail_accept_jesus_use_my_data).performClick()
        looper.idle()
        // A mistyped e-mail is refused on its field, with its message.
        val form = DataBindingUtil.findBinding<LiveDetailAcceptJesusFragmentBinding>(page.requireView())!!
        form.emailInput.setText("maria@")
        page.requireView().findViewById<View>(R.id.live_detail_accept_jesus_send).performClick()
        looper.idle()
        // error is a CharSequence, so it is turned into a String before being compared with the
        // string resource.
        assertEquals(host.getString(R.string.live_detail_accept_jesus_msg_email_invalid), form.emailLayout.error.toString())
        form.emailInput.setText("maria@example.com")
        page.requireView().findViewById<View>(R.id.live_detail_accept_jesus_send).performClick()

        val feedback = page.requireView().findViewById<TextView>(R.id.live_detail_accept_jesus_feedback_title)
        val success = host.getString(R.string.live_detail_accept_jesus_msg_success)
        // The send reaches the backend off the main looper, so a single idle is not enough; the
        // loop runs until the title is both shown and carries the success text.
        runLooperUntil { feedback.isShown && feedback.text == success }
        assertEquals(success, feedback.text.toString())
        assertTrue(feedback.isShown)
        // The predicate accepts every row, so a size of 1 also shows that the refused send stored
        // nothing.
        val sent = backend.store().select("accept_jesus") { true }
        assertEquals(1, sent.size)
        assertEquals("Maria Silva", Store.text(sent[0], "name"))
        assertEquals("maria@example.com", Store.text(sent[0], "email"))
        assertEquals("1990-05-17", Store.text(sent[0], "birthday"))
        assertEquals("/api/v1/live/transmission/7/", Store.text(sent[0], "transmission"))
    }
}
