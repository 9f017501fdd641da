package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.smallgroup.IxraDorActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Small groups: the signed-in member opens the small-groups screen (IxraDorActivity, as
 * the home router's GROUPS action starts it), sees the groups open to them, joins one, finds it
 * under "Approved groups" and leaves it again through the confirmation dialog; each step's toast
 * (ICIxraDorFeedbackExecutor) says it went through.
 */
@RunWith(RobolectricTestRunner::class)
class SmallGroupTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun click(view: View, text: String) = click(clickable(semanticsRoots(view), text))

    @Test
    fun memberBrowsesJoinsAndLeavesASmallGroup() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        val screen = Robolectric.buildActivity(IxraDorActivity::class.java).setup().get().window.decorView
        val shown = { semanticsRoots(screen).flatMap { texts(it) } }
        awaitUntil({ "available ${shown()}" }) { shown().containsAll(listOf("Jovens", "Casais")) }
        assertTrue(semanticsRoots(screen).flatMap { nodes(it) }.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Jovens" } == true }.size.width > 0)
        // The groups list starts below the search field rather than covering part of it.
        val laidOut = semanticsRoots(screen).flatMap { nodes(it) }
        assertTrue(laidOut.first { SemanticsProperties.VerticalScrollAxisRange in it.config }.boundsInRoot.top >= laidOut.first { SemanticsProperties.EditableText in it.config }.boundsInRoot.bottom)

        click(screen, "Jovens")
        val memberships = { backend.store().select("small_group_memberships") { true } }
        awaitUntil({ "joined ${memberships()}" }) { memberships().size == 1 }
        assertEquals("Jovens", Store.text(memberships()[0].getAsJsonObject("small_group"), "name"))
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        val dialogTexts = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> semanticsRoots(d.window!!.decorView).flatMap { texts(it) } } }
        awaitUntil({ "join toast ${dialogTexts()}" }) { "You joined the group" in dialogTexts() }
        click(screen, "Approved groups")
        awaitUntil({ "my groups ${shown()}" }) { "Leave group" in shown() && "Jovens" in shown() }
        // Only the tab of the page shown is marked selected.
        assertEquals(listOf("Approved groups"), semanticsRoots(screen).flatMap { nodes(it) }.filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { texts(it) })

        click(screen, "Leave group")
        awaitUntil({ "dialog" }) { "Do you want to leave this group?" in dialogTexts() }
        click(dialog()!!, "Log out")
        awaitUntil({ "left ${memberships()}" }) { memberships().isEmpty() }
        awaitUntil({ "leave toast ${dialogTexts()}" }) { "You left the group" in dialogTexts() }
    }

    /**
     * The approved tab of a member's one group shows it, asks for no page after it (the page's meta
     * has no next) and shows no join toast.
     */
    @Test
    fun approvedTabOfAnExistingGroupShowsNoJoinToast() {
        val screen = groupsOfAMemberIn(approved = true)
        click(screen, "Approved groups")
        awaitUntil({ "my groups" }) { "Casais" in semanticsRoots(screen).flatMap { texts(it) } }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) }
        assertEquals(listOf<String>(), backend.requests().filter { "approved=true" in it && "offset=0" !in it })
        assertTrue(ShadowDialog.getShownDialogs().filter { it.isShowing }.none { d -> semanticsRoots(d.window!!.decorView).any { "You joined the group" in texts(it) } })
    }

    /** The pending tab of a member's pending request shows one search field, above its list. */
    @Test
    fun pendingTabShowsOneSearchField() {
        val screen = groupsOfAMemberIn(approved = false)
        click(screen, "Pending groups")
        awaitUntil({ "pending ${semanticsRoots(screen).flatMap { texts(it) }}" }) { "Request pending" in semanticsRoots(screen).flatMap { texts(it) } }
        assertEquals(1, semanticsRoots(screen).flatMap { nodes(it) }.count { SemanticsProperties.EditableText in it.config })
    }

    /** The groups screen of a signed-in member whose one membership, of group 2, is approved or pending. */
    private fun groupsOfAMemberIn(approved: Boolean): View {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        backend.store().insert("small_group_memberships", JsonObject().apply {
            addProperty("_user", member.get("id").asLong)
            addProperty("approved", approved)
            addProperty("resource_uri", "/api/v1/small_group_membership/1/")
            add("small_group", Store.publicView(backend.store().find("small_groups", 2)))
        })
        val screen = Robolectric.buildActivity(IxraDorActivity::class.java).setup().get().window.decorView
        awaitUntil({ "available" }) { "Jovens" in semanticsRoots(screen).flatMap { texts(it) } }
        return screen
    }

    /** A first page that fails shows the tab's error message. */
    @Test
    fun unreachableBackendShowsTheErrorMessage() {
        backend.stop()
        val screen = Robolectric.buildActivity(IxraDorActivity::class.java).setup().get().window.decorView
        awaitUntil({ "error ${semanticsRoots(screen).flatMap { texts(it) }}" }) { "The groups could not be loaded" in semanticsRoots(screen).flatMap { texts(it) } }
    }
}
