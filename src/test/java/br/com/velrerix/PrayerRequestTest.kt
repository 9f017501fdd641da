/*
 * Sends a prayer request as a signed-in member through PrayerRequestActivity and checks both the
 * stored row and the form's state. The session gets the store's token and a BasicUserPerson with
 * id 1. The form fragment and the dialog are found in the activity's fragment manager and driven
 * through their data bindings. The submit tap opens AskForPrayerDialog, and that dialog's negative
 * button does the sending.
 */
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
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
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
 * Prayer request: a signed-in member opens PrayerRequestActivity (the contact fields are
 * hidden for a signed-in member), writes the request and its category, and sends it with contact
 * from the send dialog that the form's submit button opens; the backend gets it with the member, and
 * the screen shows its done state.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerRequestTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSendsAPrayerRequest() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(BasicUserPerson(id = 1, email = "member@church.example"))
        val activity = Robolectric.buildActivity(PrayerRequestActivity::class.java).setup().get()
        // Idling lets the fragment be added and its view built before it is looked up; first()
        // throws if it is absent.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.first { it is LiveDetailAskForPrayerFragment } as LiveDetailAskForPrayerFragment
        val form = DataBindingUtil.findBinding<LiveDetailAskForPrayerFragmentBinding>(fragment.requireView())!!
        assertEquals(View.GONE, form.categoryLayout.visibility)

        form.nameInput.setText("Pray for my new job")
        form.categoryInput.setText("Trabalho")
        // Before sending, only the submit button is visible and the send button stays gone, so the
        // request must go through the dialog.
        assertEquals(View.VISIBLE, form.submitButton.visibility)
        assertEquals(View.GONE, form.sendButton.visibility)
        form.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.first { it is AskForPrayerDialog }
        // The negative button sends with contact: the row below is expected to have is_anonymous
        // false.
        DataBindingUtil.findBinding<AnonymousPrayerDialogBinding>(dialog.requireView())!!.negativeButton.performClick()

        // Both conditions are needed, because the row can reach the store before the form switches
        // to its done state.
        runLooperUntil { backend.store().select("prayer_requests") { true }.isNotEmpty() && form.contentLayout.visibility == View.VISIBLE }
        val sent = backend.store().select("prayer_requests") { true }
        assertEquals(1, sent.size)
        assertEquals("Pray for my new job", Store.text(sent[0], "description"))
        // The category is typed as "Trabalho" but stored as request_type "job", so the form turns
        // the shown category into a backend key.
        assertEquals("job", Store.text(sent[0], "request_type"))
        assertEquals(false, sent[0].get("is_anonymous").asBoolean)
        // The request's user must equal the id of the member whose token was set.
        assertEquals(Store.text(member, "id"), Store.text(sent[0], "user"))
        assertTrue(form.contentLayout.visibility == View.VISIBLE)
    }
}
