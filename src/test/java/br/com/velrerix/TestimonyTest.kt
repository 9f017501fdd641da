/*
 * Runs the testimonies Compose screen under Robolectric through the semantics nodes of every
 * window. The first test signs a member in and fills the form: the category picker, the text set
 * through the SetText action, and the public checkbox. It then sends the testimony, checks the
 * backend's stored record, and after Back waits for the list to show it. The second test inserts
 * sixteen public testimonies and scrolls the list to its end until the item from the second page
 * appears.
 */
package br.com.velrerix

import analytics.UserSession
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import br.com.velrerix.presentation.testimony.TestimonyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowInstrumentation
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * A signed-in member opens the testimonies screen (the activity the home's TESTIMONY
 * action starts), taps the button to testify, picks the category, writes the testimony, marks it
 * public and sends it; the backend stores it under the member, and back on the list (which lists
 * only public testimonies, and reloads on return while it is empty) it shows with its author and
 * category.
 */
@RunWith(RobolectricTestRunner::class)
class TestimonyTest {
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

    /**
     * Texts from all windows, so dropdowns and dialogs that open in their own windows are
     * included.
     */
    private fun shown() = windows().flatMap { texts(it) }

    /**
     * Clicks the clickable node that carries this text, searched across all windows.
     */
    private fun click(text: String) = click(clickable(windows(), text))

    @Test
    fun signedInMemberSendsATestimonyAndReadsItBack() {
        // Puts the instrumentation into touch mode before the activity is built, so the screen
        // starts as it would under touch input.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val activity = Robolectric.buildActivity(TestimonyActivity::class.java).setup().get()
        awaitUntil({ "list ${shown()}" }) { "Testify" in shown() }
        click("Testify")
        awaitUntil({ "form ${shown()}" }) { "Send testimony" in shown() }

        // The category selector's tap area lies over its field: the first clickable without text after its label.
        val form = windows().flatMap { nodes(it) }
        // Skips every node before the last "Category" label, then takes the first node that has an
        // OnClick action but no text.
        click(form.drop(form.indexOfLast { "Category" in texts(it) }).first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() })
        awaitUntil({ "categories ${shown()}" }) { "Wedding" in shown() }
        click("Family")
        // Types the testimony by calling the first editable node's SetText action directly,
        // instead of sending key events.
        windows().flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("My family came back to church."))
        // The first check box is "Is public".
        click(windows().flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        // Sending starts the backend request, and the poll below waits for the stored row.
        click("Send testimony")

        awaitUntil({ "sent ${shown()}" }) { backend.store().select("testimonies") { true }.isNotEmpty() }
        val sent = backend.store().select("testimonies") { true }
        assertEquals(1, sent.size)
        assertEquals("family", Store.text(sent[0], "category"))
        // The stored testimony's user field must hold this member's id, so it was sent under the
        // session's token.
        assertEquals(member.get("id").asLong, sent[0].get("user").asLong)
        assertTrue(sent[0].get("can_be_published").asBoolean)

        // Back returns to the list, which reloads because it was empty when the form opened.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "list ${shown()}" }) { shown().containsAll(listOf("Ana Souza", "Family", "My family came back to church.")) }
    }

    /** With more testimonies than a page (15, newest first), scrolling to the list's end brings the next page. */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // Sixteen public testimonies, one more than a page of 15, so the oldest one is only on the
        // second page.
        for (i in 1..16) {
            backend.store().insert("testimonies", JsonObject().apply {
                addProperty("category", "family")
                addProperty("description", "Testimony $i")
                addProperty("can_be_published", true)
                addProperty("has_whatsapp", false)
                add("basic_user", JsonObject().apply { addProperty("full_name", "Ana Souza") })
            })
        }
        Robolectric.buildActivity(TestimonyActivity::class.java).setup()
        // Newest first, so "Testimony 16" heads the first page and "Testimony 1" is on the next
        // one.
        awaitUntil({ "list ${shown()}" }) { "Testimony 16" in shown() }

        // The list's end is its 16th slot (the list scrolls after the filter row): the loading slot
        // after the first page, then the next page's testimony.
        awaitUntil({ "list ${shown()}" }) {
            // Scrolls again on every poll, because the slot at index 15 holds a loading item until
            // the next page arrives. The last node with a ScrollToIndex action is the list.
            windows().flatMap { nodes(it) }.last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .config[SemanticsActions.ScrollToIndex].action!!(15)
            "Testimony 1" in shown()
        }
    }
}
