/*
 * Opens the kids home from the church home's "My kids" shortcut, adds a kid through the form, then
 * opens another kid's detail and edits her nickname. Every screen is found through semantics roots
 * across all windows, so menus and dialogs are searched too. With the choreographer paused, frames
 * come only from explicit idles, which is why typing and pressing step frame by frame. Each
 * activity controller is kept in screens, so stop() can tear it down before the backend and Koin
 * are stopped. Store records are checked after each save.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.kids.KidsHomeActivity
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Kids list, new kid, detail: the signed-in member opens the kids home (KidsHomeActivity)
 * from the home's "My kids" shortcut (the church's MY_KIDS shortcut from the backend; the KIDS
 * action opens the same screen), which loads their kids and the church's kids settings and shows
 * each kid. They tap "New kid", type the new kid's name, nickname and birthday, pick the gender
 * and their kinship from the drop-downs (held pressed, as those read-only fields open only on the
 * pressed state), go on to the restrictions step and save: the backend receives the kid with the
 * member as its relative, and the success dialog's Finish button leads back to the kids home, which
 * now lists the new kid; tapping a kid opens its detail, loaded from the backend, whose edit action
 * opens the kid on the form, the relation locked; a nickname changed there and saved shows in the
 * kid's detail. (The photo is
 * optional and not picked: choosing one goes through the camera or gallery and uCrop's activity.)
 */
@RunWith(RobolectricTestRunner::class)
class KidsListTest {
    private val backend: BackendServer = StartRun.startBackend()
    /**
     * Every built controller is added here; stop() pauses, stops and destroys each of them.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Closed as the user leaves them, so their screens' running animations end with this test
        // instead of running on in the next one's unpaused frames.
        screens.forEach { it.pause().stop().destroy() }
        backend.stop()
        stopKoin()
        // The paused flag is static, so it is reset after the screens are gone.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Clicks a clickable node whose texts include the text, searching every window; by default the
     * last match is used, and the first when first is true. Throws if no node matches.
     */
    private fun click(text: String, first: Boolean = false) = click(
        windows().flatMap { nodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .let { if (first) it.first() else it.last() })

    /**
     * Finds the last editable node whose texts include the label, so the label has to appear among
     * the field's own texts.
     */
    private fun field(view: View, label: String): SemanticsNode =
        semanticsRoots(view).flatMap { nodes(it) }.last { it.config.getOrNull(SemanticsProperties.EditableText) != null && label in texts(it) }

    private fun type(view: View, label: String, text: String) {
        field(view, label).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        // With the choreographer paused, one frame delay gives the changed text a frame to be
        // applied.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
    }

    /**
     * The drop-down fields flip their menu once per press, so hold a finger on the field, step one
     * frame at a time until the menu shows, then lift it.
     */
    private fun press(window: View, label: String, opened: () -> Boolean) {
        val view = composeView(window)!!
        // A second of idling, then requestLayout and one more frame, keep the field's bounds
        // current before its center is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        // The center is in root coordinates and is used directly as the touch position on the
        // compose view.
        val at = field(view, label).boundsInRoot.center
        // Under Robolectric the field can miss a touch (seen here on the first), so press again until the menu shows.
        repeat(3) {
            if (!opened()) {
                val time = SystemClock.uptimeMillis()
                // ACTION_DOWN with no ACTION_UP keeps the field pressed while up to 20 frames pass
                // waiting for the menu.
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
                repeat(20) { if (!opened()) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) }
                // Held on, the open menu stays open.
                if (opened()) repeat(3) {
                    shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
                    assertTrue("menu of $label shut while held: ${windows().flatMap { texts(it) }}", opened())
                }
                // The ACTION_UP reuses the down time so that it ends the same gesture.
                view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // After up to three presses the menu must be open, and the message shows the point pressed
        // and the texts on screen.
        assertTrue("menu of $label at $at: ${windows().flatMap { texts(it) }}", opened())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun memberSeesTheirKidsAKidsDetailAndAddsAKid() {
        ShadowChoreographer.setPaused(true)
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // The session's person is parsed from the store's public view of the member, so it matches
        // the member the token belongs to.
        UserSession.getInstance().setBasicUserPerson(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().also { screens += it }.get()
        val shown = { windows().flatMap { texts(it) } }
        awaitUntil({ "home ${shown()}" }) { "My kids" in shown() }
        click("My kids")
        // (The home also asks for the notification permission, an intent of no component.)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(KidsHomeActivity::class.java.name, opened.component?.className)
        val host = Robolectric.buildActivity(KidsHomeActivity::class.java, opened).setup().also { screens += it }.get()
        awaitUntil({ "shown ${shown()}" }) { shown().containsAll(listOf("Lucas Souza", "Marina Souza")) }

        click("New kid")
        awaitUntil({ "form ${shown()}" }) { shown().contains("Nickname") }
        val view = host.window.decorView
        press(view, "Gender") { "Female" in shown() }
        click("Female")
        press(view, "Relation to the kid") { "Mother" in shown() }
        click("Mother")
        type(view, "Full name", "Beatriz Souza")
        type(view, "Nickname", "Bia")
        // The birthday is typed as digits only; the store reads back 2019-06-05, so the field
        // takes day, month and year in that order.
        type(view, "Birthday", "05062019")
        click("Next")
        awaitUntil({ "restrictions ${shown()}" }) { shown().contains("Save") }
        click("Save")

        awaitUntil({ "saved ${shown()}" }) { shown().contains("Kid registered") }
        val kid = backend.store().findBy("kids", "full_name", "Beatriz Souza")
        assertEquals(listOf("Bia", "2019-06-05", "female"), listOf("nickname", "birthday", "gender").map { Store.text(kid, it) })
        val relative = kid.getAsJsonArray("relatives")[0].asJsonObject
        assertEquals("mother", Store.text(relative, "kinship"))
        assertEquals("/api/v1/member/1/", Store.text(relative.getAsJsonObject("member"), "resource_uri"))
        // The kid's _user ties the record to the signed-in member, besides the relative entry
        // above.
        assertEquals(member.get("id").asLong, kid.get("_user").asLong)

        click("Finish")
        awaitUntil({ "home ${shown()}" }) { shown().containsAll(listOf("Beatriz Souza", "Marina Souza")) }
        click("Marina Souza")
        awaitUntil({ "detail ${shown()}" }) { shown().containsAll(listOf("Kids detail", "Marina Souza", "Mari", "02/08/2017", "Female")) }
        // The top bar's edit action (the home's window below left out) opens her on the form: her main guardian may edit her data, not the relation.
        click(windows(home.window.decorView).flatMap { nodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.left })))
        awaitUntil({ "edit ${shown()}" }) { windows().flatMap { nodes(it) }.any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Marina Souza" } }
        // Of the two fields, only the relation carries Disabled, giving [false, true].
        assertEquals(listOf(false, true), listOf("Full name", "Relation to the kid").map { SemanticsProperties.Disabled in field(view, it).config })
        // Her nickname edited and saved (PATCH): the backend keeps it, and her detail shows it.
        type(view, "Nickname", "Nina")
        click("Next")
        awaitUntil({ "restrictions ${shown()}" }) { shown().contains("Save") }
        click("Save")
        // "Finish" marks the end of the update, as "Kid registered" did for the new kid.
        awaitUntil({ "updated ${shown()}" }) { shown().contains("Finish") }
        click("Finish")
        awaitUntil({ "home ${shown()}" }) { shown().containsAll(listOf("Lucas Souza", "Beatriz Souza", "Marina Souza")) }
        click("Marina Souza")
        // The reopened detail must show the new nickname "Nina" in place of "Mari".
        awaitUntil({ "edited ${shown()}" }) { shown().containsAll(listOf("Kids detail", "Marina Souza", "Nina")) }
    }
}
