/*
 * Tests notification search under Robolectric against a stub backend, reading the Compose screen
 * through its laid-out semantics nodes. The test waits for the list, clicks the rightmost
 * text-less button to open search, and types a query through the field's SetText action. It then
 * clicks the found row and counts unread notifications in the store before and after the click.
 * Every wait pumps snapshot notifications and the main looper, and fails with a message built at
 * the moment of the timeout.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import br.com.velrerix.presentation.notification.NotificationListActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Notifications, the search tab: the member opens the notification list, taps its search
 * icon, types in the search field, sees the notification found by title (through the search view
 * model, use case, repository and Retrofit service) and taps it, which marks it read on the
 * backend. Robolectric draws no frames, and Compose measures the search bar's results list (and so
 * composes its rows) only when it lays out, so the test lays the screen out before reading it, as
 * Compose's own test rule does.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSearchTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /**
     * Polls for up to 20 seconds of looper time, then asserts, so a timeout fails with what()
     * describing the screen at that point.
     */
    private fun await(what: () -> String, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue(what(), done())
    }

    /**
     * Returns the first clickable node whose texts include the given text, or null.
     */
    private fun row(view: View, text: String) =
        laidOutNodes(view).firstOrNull { it.config.contains(SemanticsActions.OnClick) && text in texts(it) }

    @Test
    fun searchFindsNotificationByTitleAndReadsIt() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val screen = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get().window.decorView
        // Re-queries the store on each call, so before and after the click can be compared.
        val unread = { backend.store().select("notifications") { !it.get("was_read").asBoolean }.size }
        // "Read all" on screen shows that the list has loaded.
        await({ "home: ${laidOutNodes(screen).flatMap { texts(it) }.distinct()}" }) { row(screen, "Read all") != null }

        // The top bar's two text-less buttons are back (left) and search (right).
        laidOutNodes(screen).filter { it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        await({ "search: ${laidOutNodes(screen).flatMap { texts(it) }.distinct()}" }) { laidOutNodes(screen).any { it.config.contains(SemanticsActions.SetText) } }
        // The search field is the first node that accepts SetText.
        laidOutNodes(screen).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("cell"))

        // The query is lowercase and the title is capitalized, so the search matched despite the
        // case difference.
        await({ "found: ${laidOutNodes(screen).flatMap { texts(it) }.distinct()} ${backend.requests()}" }) { row(screen, "Cell meeting") != null }
        val before = unread()
        row(screen, "Cell meeting")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Exactly one fewer unread notification: only the tapped one was marked read.
        await({ "read: ${backend.requests()}" }) { unread() == before - 1 }
    }
}
