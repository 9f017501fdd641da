/*
 * Checks that the notification list loads and that "Read all" marks everything read, under
 * Robolectric against a stub backend. The screen is read through its Compose semantics nodes.
 * awaitShown polls until a text's presence matches what is expected, then asserts. The final check
 * reads the store directly, so the backend's data and not only the UI is verified.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import br.com.velrerix.presentation.notification.NotificationListActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The member opens the notification list, which loads their unread notifications from the
 * backend and offers "Read all"; tapping it marks every notification read and the offer goes away.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /**
     * Flattens the nodes of every semantics root found under the view.
     */
    private fun nodes(view: View): List<SemanticsNode> = semanticsRoots(view).flatMap { nodes(it) }

    /**
     * Waits until the text's presence equals `shown`, so the same helper can wait for text to
     * appear or to disappear.
     */
    private fun awaitShown(view: View, text: String, shown: Boolean = true) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (nodes(view).any { text in texts(it) } != shown && waited < Duration.ofSeconds(20)) {
            // The view model writes its Compose state outside composition; Compose's process-wide
            // GlobalSnapshotManager announces such writes through a message on the main looper,
            // which Robolectric can drop when it resets the looper between tests. Announce them
            // here, as Compose's own test rule does.
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        // On failure the message lists every distinct text on screen and the backend's request
        // log.
        assertEquals("$text in ${nodes(view).flatMap { texts(it) }.distinct()} ${backend.requests()}", shown, nodes(view).any { text in texts(it) })
    }

    @Test
    fun notificationsListAndReadAll() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val screen = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get().window.decorView

        // "Read all" is offered only once unread notifications have loaded.
        awaitShown(screen, "Read all")
        nodes(screen).first { it.config.contains(SemanticsActions.OnClick) && "Read all" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The offer disappearing shows the screen took the read-all result.
        awaitShown(screen, "Read all", shown = false)
        // Every stored notification is now read, not only those the screen showed.
        assertEquals(0, backend.store().select("notifications") { !it.get("was_read").asBoolean }.size)
    }
}
