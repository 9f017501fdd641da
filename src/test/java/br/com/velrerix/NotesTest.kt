/*
 * Checks that a note saved in the editor reaches the backend and shows in the notes list, under
 * Robolectric with a stub backend. Setup starts the backend and then calls StartRun.freshEventBus
 * before each test. The editor is opened with the note's text as an extra and saved through its
 * menu. Both screens write to and read from the backend off the main thread, so each step waits on
 * the store or on the adapter before asserting.
 */
package br.com.velrerix

import analytics.UserSession
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.notes.NotesActivity
import br.com.velrerix.presentation.notes.NotesEditActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * Notes: a signed-in member saves a note in the app's note editor (NotesEditActivity,
 * through NotesSync, registered at start, to the backend), then opens the notes screen
 * (NotesActivity, the home's NOTES action), which asks NotesSync for the notes and lists the saved
 * one as the backend returned it.
 */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * Assigned in setup together with the fresh event bus.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
        StartRun.freshEventBus()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSavesANoteAndSeesItInTheNotesList() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val looper = shadowOf(Looper.getMainLooper())

        // The editor reads the note's text from this extra.
        val edit = Intent(RuntimeEnvironment.getApplication(), NotesEditActivity::class.java)
            .putExtra("br.com.velrerix.presentation.notes.text", "Psalm 23 for Sunday")
        val editor = Robolectric.buildActivity(NotesEditActivity::class.java, edit).setup().get()
        // Saving through the menu item, as a user would tap it.
        shadowOf(editor).clickMenuItem(ViewIds.action_save)
        // The editor finishes at once, while its backend write completes later; hence the wait on
        // the store below.
        assertTrue(editor.isFinishing)
        runLooperUntil { backend.store().select("notes") { true }.isNotEmpty() }

        val notes = Robolectric.buildActivity(NotesActivity::class.java).setup().get()
        val list = notes.findViewById<RecyclerView>(ViewIds.notes_rcv_notes)
        // Waits until the list has loaded at least one note.
        runLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Extra looper time lets the recycler lay out the row before it is read.
        looper.idleFor(Duration.ofMillis(200))

        val stored = backend.store().select("notes") { true }
        // One save must produce exactly one stored note.
        assertEquals(1, stored.size)
        assertEquals("Psalm 23 for Sunday", Store.text(stored[0], "text"))
        assertEquals(1, list.adapter!!.itemCount)
        // findViewByPosition returns only a row that has been laid out.
        val row = list.layoutManager!!.findViewByPosition(0)!!.findViewById<TextView>(ViewIds.item_notes_txt_text)
        assertEquals("Psalm 23 for Sunday", row.text.toString())
        // The list's content came from the annotations endpoint, not only from local state.
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /api/v1/velrerix_user_annotations/") })
    }
}
