/*
 * Drives Compose and View screens through their semantics nodes. The test finds nodes whose
 * subtree holds a text, invokes their OnClick or ScrollToIndex actions, and waits with awaitShown
 * until a text is laid out. The leader signs in, opens the home's More tab, clicks the View-based
 * Cell finder row and checks the started intent's URL. Then an image loader that records every
 * request is installed, and CellActivity is opened. The test scrolls to the indications card,
 * edits the stored waiting time, opens the list, and starts contact, checking the store and the
 * contacts tab.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.cell.CellActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Find a cell, take up an indicated person: the home's more tab lists the cell finder,
 * which opens the finder page the backend's config names, and from CellActivity a leader opens the
 * cell's indications from its card (1 pending indication): the screen lists the people indicated
 * to the cell; starting the contact with one sends it to the backend, empties the list and puts
 * the person on the contacts tab.
 */
@RunWith(RobolectricTestRunner::class)
class FindCellTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
        // Drops the recording image loader set during the test, so later tests get the default
        // one.
        Coil.reset()
    }

    /**
     * Loops until the text is shown, or for at most 200 passes of 100 ms looper time. Each pass
     * pushes snapshot changes so Compose recomposes, then advances the main looper and sleeps 50
     * ms for background threads.
     */
    private fun awaitShown(view: View, text: String) {
        var waited = Duration.ZERO
        while (text !in laidOutTexts(view) && waited < Duration.ofSeconds(20)) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        // On failure, the message lists the laid-out texts and the backend requests seen.
        assertTrue("${laidOutTexts(view)} ${backend.requests()}", text in laidOutTexts(view))
    }

    @Test
    fun leaderFindsTheCellFinderAndStartsContactWithAnIndication() {
        val leader = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(leader))
        UserSession.getInstance().setUser(BasicUserPerson(leader.get("id").asLong))

        // The home's more tab lists the cell finder; tapping it opens the church's finder page.
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()
        awaitShown(home.window.decorView, "More")
        // Takes the first clickable node with a descendant whose text is exactly "More", and
        // invokes its action to switch tabs.
        laidOutNodes(home.window.decorView).first { n -> SemanticsActions.OnClick in n.config && nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "More" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var row: View? = null
        // Allows up to 200 looper advances of 100 ms for the View-based row to appear.
        for (i in 0 until 200) {
            row = views(home.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Cell finder" } ?: run { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); null }
            if (row != null) break
        }
        // Climbs from the TextView to the nearest ancestor that has a click listener, so
        // performClick reaches the row's handler; it stops at null if no ancestor has one.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        // Drains any activities started earlier, so the next one read is the one this click
        // starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        row!!.performClick()
        // peekNextStartedActivity checks for a start without consuming it, so the assertion below
        // can still take it.
        for (i in 0 until 200) if (shadowOf(home).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals("https://church.example/cells/", shadowOf(home).nextStartedActivity?.dataString)

        // Every image request made from here on adds its data to this list, because the loader is
        // installed globally before the cell screens are built.
        val images = mutableListOf<Any>()
        Coil.setImageLoader(ImageLoader.Builder(home).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { images += request.data }
        }).build())
        val activity = Robolectric.buildActivity(CellActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // The card must show its pending report before the scroll, so that the column is laid out.
        awaitShown(screen, "1 pending report")
        // The card's column shows the indications card (its fourth item) once scrolled to.
        laidOutNodes(screen).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        // The fourth item is in view once this text is laid out.
        awaitShown(screen, "1 pending indication")
        // Ana was indicated 16 days ago: her row reads "2 weeks".
        backend.store().find("cell_indications", 1).addProperty("waiting_time", 16)
        // Nested clickable nodes can both contain the text; last takes the one that comes latest
        // in traversal order.
        laidOutNodes(screen).last { n -> SemanticsActions.OnClick in n.config && nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "1 pending indication" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // These waits also cover the request that loads the indications.
        awaitShown(screen, "Ana Lima")
        awaitShown(screen, "2 weeks")
        // The row's picture loads the indicated person's photo from the backend's answer.
        assertTrue(images.toString(), "http://127.0.0.1:8089/media/indications/1.jpg" in images)

        // The start action is the node with the Button role whose subtree holds "Cell indication".
        val start = laidOutNodes(screen).first { n ->
            n.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Cell indication" } == true }
        }
        start.config[SemanticsActions.OnClick].action!!.invoke()
        // The list shows its empty state once the only indication has left it.
        awaitShown(screen, "No indications")
        // The stored indication must now have an in_contact value; reading it as a string fails if
        // the field is missing or null.
        assertNotNull(backend.store().find("cell_indications", 1).get("in_contact").asString)
        // Switches to the contacts tab, where the person must now be listed.
        laidOutNodes(screen).first { n -> SemanticsActions.OnClick in n.config && nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Cell contact" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitShown(screen, "Ana Lima")
    }
}
