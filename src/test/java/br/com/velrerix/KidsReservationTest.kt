/*
 * Drives two classroom-reservation flows end to end under Robolectric against a stub backend, then
 * checks both the screen and the rows the stub stored. The first test pauses the choreographer and
 * sets the animator scale to 0, so frames run only when press() steps them. It then moves from the
 * kids home through the reservations list to the new-reservation form. The second test hosts the
 * reservation screen alone in a plain ComponentActivity, using the view model from Koin. Both sign
 * in by giving the session a token from the stub's store before any screen is built. stop() then
 * clears the global state both tests touch.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.kids.KidsHomeActivity
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationScreen
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * Classroom reservations: in the kids home (KidsHomeActivity) the member opens the
 * reservations and taps "Create reservation"; on the new-reservation screen they open the date
 * drop-down (held pressed, as that read-only field opens only on the pressed state), pick today,
 * tick Lucas, whose card slides open his classroom field, open that drop-down the same way, pick
 * the classroom he has not booked yet and tap "Reservation": the backend records the reservation
 * (POST /kids/reservation/) and the screen shows the success dialog naming Lucas. Animations run
 * at duration scale 0 and the screen is laid out by hand before a press, as Robolectric never
 * draws it (Compose lays out changed nodes as it draws). In the second test the member cancels a
 * reservation on the reservations screen: taps "Cancel reservation" on the first card and confirms
 * in the dialog; the backend drops it and the screen no longer shows it.
 */
@RunWith(RobolectricTestRunner::class)
class KidsReservationTest {
    /**
     * Built as a field initializer, so each test method gets its own stub backend, because JUnit
     * makes a new instance of the class per test.
     */
    private val backend: BackendServer = StartRun.startBackend()

    /** Destroyed after the test, so that no endless animation of its screen runs on into the next. */
    private var home: ActivityController<KidsHomeActivity>? = null

    /**
     * Runs after each test even when it fails; the paused choreographer is static state, so it is
     * unpaused here rather than left paused for whichever test runs next.
     */
    @After
    fun stop() {
        // Null in the cancel test, which never sets home, so the safe call skips it there.
        home?.destroy()
        backend.stop()
        stopKoin()
        ShadowChoreographer.setPaused(false)
    }

    /** The first clickable node (in screen order) whose own subtree shows the text. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }

    /**
     * The drop-down fields are read-only and flip their menu on each frame that sees them pressed,
     * so a tap (down and up before a frame) never opens them: hold a finger on the field's label,
     * step one frame at a time until the menu shows its item, pick the item and only then lift the
     * finger (lifting it from the classroom field shuts that menu). Frames come only as the clock
     * is moved (the choreographer is paused), so idle() runs none.
     */
    private fun press(window: View, label: String, item: String) {
        // The !! fails the press at once when composeView finds no Compose view in the window.
        val view = composeView(window)!!
        // Compose lays out changed nodes only as it draws, and Robolectric draws nothing: lay the
        // screen out by hand after a frame (animations end at once: their duration scale is 0).
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        (view as ViewRootForTest).measureAndLayoutForTest()
        // Of the editable nodes whose texts include the label, the last one in flattened order is
        // taken. The finger lands on the centre of its bounds in root coordinates. last() throws
        // when nothing matches.
        val at = semanticsRoots(view).flatMap { nodes(it) }
            .last { it.config.getOrNull(SemanticsProperties.EditableText) != null && label in texts(it) }.boundsInRoot.center
        // A lambda rather than a value, so each call reads every window again: the menu's items
        // show only after frames have run, so a list taken now would stay empty. Items match by
        // prefix.
        val items = { windows().flatMap { nodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any { shown -> shown.startsWith(item) } } }
        // The down and the up share this down time, as one gesture; the up is given the current
        // uptime as its event time.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        // Steps at most 20 frames. Once the items show, no further frame runs, so the menu, which
        // flips on each frame that sees the field pressed, is not shut again before the pick.
        repeat(20) { if (items().isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) }
        // The failure message lists every text in every window, so it shows what appeared instead
        // of the menu.
        assertTrue("menu of $label at $at: ${windows().flatMap { texts(it) }}", items().isNotEmpty())
        // The last matching item is clicked while the finger is still down on the field.
        click(items().last())
        view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        // Drains the main looper's queued work after the pick and the lift, before the caller
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A phone's height, so that the kid's card shows its classroom field below the date. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun memberPicksADayAndTicksAKidForAReservation() {
        // Set before the activity is built, so frames are held back from its very first one and
        // come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Written to the global settings before the activity starts, so the screen's animations
        // run at duration scale 0 and end at once.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val member = backend.store().findBy("users", "email", "member@church.example")
        // The token is set before the activity is built, so the home's first requests are already
        // signed in.
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // also() keeps the controller in home so stop() can destroy it.
        val host = Robolectric.buildActivity(KidsHomeActivity::class.java).setup().also { home = it }.get()
        val shown = { windows().flatMap { texts(it) } }
        // Matches by text prefix and takes the last clickable match across all windows; last()
        // throws when nothing matches, which fails the test on the spot.
        val clickable = { text: String -> windows().flatMap { nodes(it) }.last { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any { shown -> shown.startsWith(text) } } }
        awaitUntil({ "home ${shown()}" }) { shown().contains("Reservations") }
        click(clickable("Reservations"))
        awaitUntil({ "reservations ${shown()}" }) { shown().contains("Create reservation") }
        click(clickable("Create reservation"))
        awaitUntil({ "new reservation ${shown()}" }) { shown().contains("Select reservation date") }

        press(host.window.decorView, "Select reservation date", "Today")
        // Also waits for the loading text to go, so the tick below lands on a card whose
        // classrooms have loaded.
        awaitUntil({ "kids ${shown()}" }) { shown().contains("Lucas Souza") && "Loading classrooms" !in shown() }
        // The first toggleable node in window order is taken as the kid's tick box; the awaits
        // that follow confirm that the right card opened.
        click(windows().flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        awaitUntil({ "classroom ${shown()}" }) { shown().contains("Classroom") }
        // The second kid's name and the classroom prompt must both show before the classroom field
        // is pressed.
        assertTrue(shown().containsAll(listOf("Marina Souza", "Select class for reservation")))
        press(host.window.decorView, "Classroom", "Turma 8-10 anos")
        // The button counts as enabled once its node no longer carries the Disabled property.
        awaitUntil({ "picked ${shown()}" }) { clickable("Reservation").config.getOrNull(SemanticsProperties.Disabled) == null }
        click(clickable("Reservation"))
        // The success dialog names each reserved kid on a line that starts with a bullet.
        awaitUntil({ "saved ${shown()}" }) { shown().any { it.startsWith("\u2022 Lucas Souza") } }
        // Only rows with an id above 2 are counted, which leaves out the reservations the store
        // held before the test.
        val made = backend.store().select("kids_reservations") { it.get("id").asInt > 2 }
        // Exactly one new reservation, for the asserted classroom resource and for child id 1.
        assertEquals(listOf("/api/v1/kids/classroom/2/"), made.map { it.getAsJsonObject("classroom").get("resource_uri").asString })
        assertEquals(listOf(1), made.map { it.getAsJsonObject("child").get("id").asInt })
    }

    /**
     * Runs with frames flowing normally: this test neither pauses the choreographer nor sets home.
     */
    @Test
    fun memberCancelsAReservationFromTheScreen() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // GlobalContext.get() throws unless Koin has already been started by the time the test
        // body runs.
        val viewModel = GlobalContext.get().get<KidsReservationViewModel>()
        // A bare ComponentActivity hosts the screen alone, with a fresh nav controller that no
        // other screen shares.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { KidsReservationScreen(viewModel, rememberNavController()) }
        // Lambdas read the semantics roots again on each call, so the awaits see each
        // recomposition.
        val screen = { semanticsRoots(host.window.decorView) }
        val shown = { screen().flatMap { texts(it) } }
        awaitUntil({ "shown ${shown()}" }) { shown().containsAll(listOf("Lu", "Mari")) }

        // Calls the node's OnClick action directly instead of sending touches, so the node's
        // layout and bounds do not matter. firstNotNullOf throws if no root holds the button.
        screen().firstNotNullOf { clickable(it, "Cancel reservation") }.config[SemanticsActions.OnClick].action!!()
        // Runs the main looper so that the confirmation dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog has its own window, so its semantics are read from that window's decor view
        // rather than from the screen's.
        val dialog = semanticsRoots(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.flatMap { texts(it) }.contains("Cancel all reservation: Lucas Souza"))
        dialog.firstNotNullOf { clickable(it, "Yes") }.config[SemanticsActions.OnClick].action!!()

        // Waits until the cancelled kid's short name is gone; the other kid must still show.
        awaitUntil({ "shown ${shown()}" }) { !shown().contains("Lu") }
        assertTrue(shown().contains("Mari"))
        // The store keeps only reservation 2.
        assertEquals(listOf(2), backend.store().select("kids_reservations") { true }.map { it.get("id").asInt })
    }
}
