/*
 * Exercises the journey screens through Compose semantics nodes rather than touches. A signed-in
 * member's token and the store's records set up the state, and actions are run by invoking each
 * node's OnClick. Each step waits on laid-out texts or on a store value the backend changes,
 * because loads and writes finish asynchronously. The choreographer is paused in every test and
 * unpaused in stop(), because that flag is static and would otherwise leak into later tests. The
 * store is read directly to prove what the screens sent.
 */
package br.com.velrerix

import analytics.UserSession
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.presentation.reading.CalmeVikDayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * From JourneyActivity (the home's JOURNEY action): its journey menu lists a signed-in
 * member's trail with its progress and the trails to start (the session notes the member has
 * journeys); the member's trail opens on the journey detail screen (through the use cases,
 * repository, data source and Retrofit service), its stage card opens on the stage's responsible
 * and steps, the first step ticked done reaches the backend, and the second step's content (a
 * reading plan's day) opens on its screen and, read, reports the step done.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        // ShadowChoreographer's paused flag is static, so it is reset here in case a test failed
        // before reaching its end.
        ShadowChoreographer.setPaused(false)
        backend.stop()
        stopKoin()
    }

    /**
     * Invokes the OnClick action of the last laid-out node that has a click action and whose texts
     * include the text, without dispatching a touch. The !! makes a node whose action is null fail
     * loudly.
     */
    private fun click(view: View, text: String) =
        laidOutNodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun memberFollowsAJourneyStepByStep() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        // The backend issues a token for the member, and the shared UserSession holds it before
        // any screen is built, so every request goes out signed in.
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // The trail's id is kept so that the completion percentage can be read back from the store
        // after the step is ticked.
        val trailId = backend.store().findBy("journey_trails", "name", "Primeiros passos").get("id").asLong

        // The trail images never load here, so their spinners run forever; with Robolectric's
        // default auto-advancing frames the looper's idle() after each lifecycle step would never
        // end, so frames come only as runLooperUntil advances the clock.
        ShadowChoreographer.setPaused(true)
        val journey = Robolectric.buildActivity(JourneyActivity::class.java).setup().get()
        val root = journey.window.decorView
        runLooperUntil { laidOutTexts(root).containsAll(listOf("Primeiros passos", "0%", "Curso de casais")) }
        // The wait does not assert by itself, so this repeats the check with the shown texts in
        // the failure message.
        assertTrue("shown ${laidOutTexts(root)}", laidOutTexts(root).containsAll(listOf("Primeiros passos", "0%", "Curso de casais")))
        assertTrue(UserSession.getInstance().userEvents.hasJourneys)
        // Each "Primeiros passos" (the member's card in its row, the trail to start) has a width.
        assertTrue(laidOutNodes(root).filter { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "Primeiros passos" }.all { it.size.width > 0 })

        // Takes the first clickable match; of the two "Primeiros passos" entries, the earlier one
        // in node order is opened.
        laidOutNodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Primeiros passos" in texts(it) }
            .config[SemanticsActions.OnClick].action!!()
        runLooperUntil { laidOutTexts(root).contains("Conhecer a igreja") }
        laidOutNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Conhecer a igreja" in texts(it) }
            .config[SemanticsActions.OnClick].action!!()
        runLooperUntil { laidOutTexts(root).contains("Culto de boas-vindas") }
        val stage = laidOutTexts(root)
        assertTrue("shown $stage", stage.containsAll(listOf("Pastor João", "Culto de boas-vindas", "Entrar em uma célula")))

        // The first toggleable node on the stage screen is the first step's check box, and
        // invoking its OnClick ticks it.
        laidOutNodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!()
        // Re-reads the stored trail on every call so that the wait sees the backend's update. With
        // one of the stage's two steps done, the value becomes 50.
        val completion = { backend.store().find("journey_trails", trailId).get("completion_percentage").asInt }
        runLooperUntil { completion() == 50 }
        assertEquals(50, completion())

        // The second step's content, a reading plan's day, opens on the day's screen by its id; read
        // there, it reports the step done.
        click(root, "Entrar em uma célula")
        val content = shadowOf(journey).nextStartedActivity
        assertEquals(CalmeVikDayActivity::class.java.name, content.component?.className)
        // As with the detail screens, the started intent has to be built into an activity by hand
        // so the day screen gets its id.
        val day = Robolectric.buildActivity(CalmeVikDayActivity::class.java, content).setup().get()
        val title = day.findViewById<TextView>(R.id.reading_plan_day_reading_title)
        runLooperUntil { title.text.isNotEmpty() }
        assertEquals("The sermon on the mount", title.text.toString())
        day.markButton.performClick()
        // The result is set only after the click's work finishes, so the test waits for
        // resultIntent before reading it.
        runLooperUntil { shadowOf(day).resultIntent != null }
        // The extra defaults to false, so a missing step_result fails the assertion just as a
        // false one would.
        assertTrue(shadowOf(day).resultIntent.getBooleanExtra("br.com.velrerix.domain.model.journey.step_result", false))
    }

    /**
     * A trail to start opens with its description; started, it becomes the member's journey, opened
     * at once; abandoned, it leaves the member's journeys.
     */
    @Test
    fun memberStartsATrailAndAbandonsIt() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        // Paused again for the same reason as in the first test: the trail images' spinners would
        // keep idle() from ending.
        ShadowChoreographer.setPaused(true)
        val root = Robolectric.buildActivity(JourneyActivity::class.java).setup().get().window.decorView
        runLooperUntil { laidOutTexts(root).contains("Curso de casais") }
        click(root, "Curso de casais")
        runLooperUntil { laidOutTexts(root).contains("Start plan") }
        assertTrue("shown ${laidOutTexts(root)}", laidOutTexts(root).contains("Para casais"))
        click(root, "Start plan")
        // Re-queries the store on every call so that each check sees the current trail records of
        // that name.
        val started = { backend.store().select("journey_trails") { Store.text(it, "name") == "Curso de casais" } }
        runLooperUntil { laidOutTexts(root).contains("Abandon journey") }
        // single() also requires exactly one such trail after starting, and its _user ties it to
        // the signed-in member.
        assertEquals(member.get("id").asLong, started().single().get("_user").asLong)

        click(root, "Abandon journey")
        // The confirmation opens in a window of its own, so all window views are searched for
        // "Yes", and the click goes to the last one that shows it.
        runLooperUntil { windowViews().any { "Yes" in laidOutTexts(it) } }
        click(windowViews().last { "Yes" in laidOutTexts(it) }, "Yes")
        // The record gains an _abandoned property once the backend handles the abandonment.
        runLooperUntil { started().single().has("_abandoned") }
        assertTrue(started().single().has("_abandoned"))
    }

    /** With no journey of the member's and no trail to start, the journey menu says so. */
    @Test
    fun memberWithoutJourneysSeesTheEmptyMessage() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // Both collections are emptied, so there are neither member journeys nor trails to start.
        // Ids come from a snapshot taken by select before any removal.
        for (collection in listOf("journey_trails", "trails")) {
            backend.store().select(collection) { true }.forEach { backend.store().remove(collection, it.get("id").asLong) }
        }

        ShadowChoreographer.setPaused(true)
        val root = Robolectric.buildActivity(JourneyActivity::class.java).setup().get().window.decorView
        runLooperUntil { laidOutTexts(root).contains("No journeys to show") }
        assertTrue("shown ${laidOutTexts(root)}", laidOutTexts(root).contains("No journeys to show"))
    }
}
