/*
 * Starts the backend in a @Before method, signs the member in and stores the member as the session
 * user. It then drives the contact fragment through its binding, found by the fragment tag. After
 * the send, the looper runs until the feedback view is visible. The message is then read back from
 * the store's contact_messages table and checked for its subject and the sender's id.
 */
package br.com.velrerix

import analytics.UserSession
import android.view.View
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.contact_support.ContactUsActivity
import br.com.velrerix.presentation.contact_support.ContactUsFragment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * A signed-in member opens the contact screen, writes a subject and a message and sends
 * them; the backend receives the message from that member and the screen shows the feedback.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun signedInMemberSendsAMessageToTheChurch() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))

        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The activity title is checked against the contact_title string.
        assertEquals(activity.getString(R.string.contact_title), activity.title.toString())
        val binding = (activity.supportFragmentManager.findFragmentByTag("ContactFragment") as ContactUsFragment).binding
        // cuTieMessage takes the text the backend stores as the subject, as the assertion on
        // "Visit" below shows, and cuTieEmail takes the message body.
        binding.cuTieMessage.setText("Visit")
        binding.cuTieEmail.setText("Can someone visit us?")
        // addPhoto is the control whose click sends the form.
        binding.addPhoto.performClick()

        // The feedback view turns visible only after the backend has answered.
        runLooperUntil { binding.formMessage.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, binding.formMessage.visibility)
        assertEquals(activity.getString(R.string.contact_feedback_text), binding.fuImageText.text.toString())
        // Every row of the table is selected, so the size check also proves the form was sent
        // exactly once.
        val sent = backend.store().select("contact_messages") { true }
        assertEquals(1, sent.size)
        assertEquals("Visit", Store.text(sent[0], "subject"))
        // The message is linked to the signed-in member by id.
        assertEquals(member.get("id").asLong, sent[0].get("user").asLong)
    }
}
