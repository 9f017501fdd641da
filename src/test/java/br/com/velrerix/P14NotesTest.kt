package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.storage2.NoteStorage
import br.com.velrerix.models.Note
import events.NoteSaveRequest
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 48 (its data path; the notes screens are not in the first commit): a signed-in member's new
 * note goes through the app's NotesSync, registered at start, to the backend, and the saved note
 * (with the server's id) is kept for offline reading.
 */
@RunWith(RobolectricTestRunner::class)
class P14NotesTest {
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
    fun memberSavesANote() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        EventBus.getDefault().post(NoteSaveRequest(Note("Psalm 23 for Sunday")))

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (NoteStorage.getNotes().isEmpty() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        val stored = backend.store().select("notes") { true }
        assertEquals(1, stored.size)
        assertTrue(stored.all { Store.text(it, "text") == "Psalm 23 for Sunday" })
        val serverIds = stored.map { it.get("id").asLong }
        val local = NoteStorage.getNotes()
        assertTrue(local.isNotEmpty())
        assertTrue(local.all { it.id in serverIds && !it.isToInsert() })
    }
}
