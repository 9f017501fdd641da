package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AnonymousPrayerDialogBinding
import app.databinding.LiveDetailAskForPrayerFragmentBinding
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.live.detail.askforprayer.AskForPrayerDialog
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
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
 * Ask for prayer during a live: on the live's ask-for-prayer page
 * (LiveDetailAskForPrayerFragment as the live opens it, in-live, hosted here by the plain activity
 * of AcceptJesusTest that hears the page's actions as the live detail screen does), a signed-in
 * member writes the request and its category, taps send and, in the send dialog, sends it
 * anonymously; the church receives it and the page shows its done state. The screen is turned
 * (or restored after the app's process was stopped) while the send dialog is open.
 */
@RunWith(RobolectricTestRunner::class)
class AskForPrayerTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun anonymousPrayerRequestDuringALiveReachesTheChurch() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(BasicUserPerson(id = 1, email = "member@church.example"))
        val controller = Robolectric.buildActivity(AcceptJesusTest.LiveHost::class.java).setup()
        val page = LiveDetailAskForPrayerFragment.newInstance(isPrayerRequestInLive = true)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val form = DataBindingUtil.findBinding<LiveDetailAskForPrayerFragmentBinding>(page.requireView())!!
        form.nameInput.setText("Pray for my mother")
        form.categoryInput.setText("Saúde")
        form.submitButton.performClick()
        looper.idle()
        val host = controller.recreate().get()
        val dialog = host.supportFragmentManager.fragments.first { it is AskForPrayerDialog }
        DataBindingUtil.findBinding<AnonymousPrayerDialogBinding>(dialog.requireView())!!.positiveButton.performClick()

        val turned = DataBindingUtil.findBinding<LiveDetailAskForPrayerFragmentBinding>(host.supportFragmentManager.fragments.first { it is LiveDetailAskForPrayerFragment }.requireView())!!
        runLooperUntil { turned.contentLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, turned.contentLayout.visibility)
        val sent = backend.store().select("prayer_requests") { true }
        assertEquals(1, sent.size)
        assertEquals("Pray for my mother", Store.text(sent[0], "description"))
        assertEquals("health", Store.text(sent[0], "request_type"))
        assertEquals(true, sent[0].get("is_anonymous").asBoolean)
    }
}
