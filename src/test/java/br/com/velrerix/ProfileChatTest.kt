/*
 * Covers the profile chat two ways, against a stub backend restarted for each test. The first test
 * starts the chat through ProfileChatActivity.start from a bare caller with one church note, sends
 * an answer, and checks the stored member_contestations row, the two list rows and the cleared
 * input. The second test opens the chat from the profile home's floating button with no notes and
 * expects an empty list.
 */
package br.com.velrerix

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.presentation.profile.chat.page.ProfileChatActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * A signed-in member opens the profile chat on the church's note about their profile,
 * types an answer and sends it; the answer reaches the backend, shows under the note as the
 * member's and the input is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileChatTest {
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
    fun memberSendsAMessageAboutTheirProfile() {
        val member = StartRun.signInMember(backend)

        // A plain Activity serves as the caller, so the intent that start builds can be read from
        // its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val note = Observation("2026-03-01", "Please check your phone number", "church")
        // The name passed here, "Ana Souza", is later expected as the author of the member's own
        // message.
        ProfileChatActivity.start(caller, arrayListOf(note), "Ana Souza", 7)
        val chat = Robolectric.buildActivity(ProfileChatActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val input = chat.findViewById<EditText>(R.id.profile_chat_edit_text)
        input.setText("My phone number changed")
        chat.findViewById<android.view.View>(R.id.profile_chat_send_button).performClick()

        val list = chat.findViewById<RecyclerView>(R.id.profile_chat_recyclerview)
        // Two items means the note plus the sent answer; the store is read only after they are
        // both listed.
        runLooperUntil { list.adapter!!.itemCount >= 2 }

        val sent = backend.store().select("member_contestations") { true }
        assertEquals(1, sent.size)
        assertEquals("My phone number changed", Store.text(sent[0], "observation"))
        // The stored row's member must equal the member field of the signed-in member's record.
        assertEquals(Store.text(member, "member"), Store.text(sent[0], "member"))
        // measure(0, 0) is an unspecified measure; with the layout at 1080×1920, the first rows
        // get view holders, which row needs.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Throws a null-pointer error if the row at that position has no bound view holder.
        fun row(position: Int, id: Int) =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        assertEquals("Please check your phone number", row(0, R.id.profile_chat_message))
        assertEquals("My phone number changed", row(1, R.id.profile_chat_message))
        assertEquals("Ana Souza", row(1, R.id.profile_chat_author))
        // The cleared input shows that the send went through.
        assertEquals("", input.text.toString())
    }

    @Test
    fun memberWithoutNotesOpensTheChatFromTheirProfile() {
        StartRun.signInMember(backend)

        // The church has left no note on this profile: the chat opens empty.
        val home = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().get()
        home.binding.floatingButton.performClick()
        // The home starts the chat for a result, so its intent is read from the for-result record
        // rather than from nextStartedActivity.
        val opened = shadowOf(home).nextStartedActivityForResult.intent
        val chat = Robolectric.buildActivity(ProfileChatActivity::class.java, opened).setup().get()
        assertEquals(0, chat.findViewById<RecyclerView>(R.id.profile_chat_recyclerview).adapter!!.itemCount)
    }
}
