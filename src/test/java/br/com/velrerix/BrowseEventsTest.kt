/*
 * Exercises the Compose event home and the older view-based event screens against the backend.
 * Compose screens are read through their semantics trees: roots finds each window's Compose root,
 * nodes and shown flatten them, and clicks invoke the OnClick action directly. View screens are
 * read by walking the visible TextViews under the window's decor view. Every wait advances the
 * main looper and also sleeps real time, because backend replies arrive on other threads, and it
 * ends with an AssertionError listing what was shown. Started activities are taken with
 * nextStartedActivity and built from that intent, and results are passed back with receiveResult.
 */
package br.com.velrerix

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.EventCategoryFilterItemBinding
import androidx.compose.ui.platform.ViewRootForTest
import androidx.databinding.DataBindingUtil
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivityNew
import br.com.velrerix.presentation.event.pages.list.EventListActivity
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The event home (the screen the home's EVENTS action opens) lists the highlighted and the
 * next events from the backend; tapping an event opens its detail, which shows its name and
 * description; the home's calendar button opens the calendar, which lists an event of tomorrow.
 * The old events home's list filter opens the event list and its filter screen; a category narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseEventsTest {
    /**
     * A new backend for each test instance, shut down in stop().
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun homeDetailAndCalendar() {
        val home = Robolectric.buildActivity(EventHomeActivityNew::class.java).setup().get()
        // The first rows only: the screen lays out what fits. No filter is chosen yet, so the
        // highlights row and the next events both hold every coming event.
        awaitShown("Next events")
        // The message is the full shown list, so a wrong count prints every text on screen.
        assertEquals(shown().toString(), 2, shown().count { it == "Conferência de Jovens" })
        // is_live=false in the query shows the home asks only for events that are not live.
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /api/v2/velrerix_event/?") && "is_live=false" in it })

        // last picks the later of the clickable nodes naming the event in semantics tree order,
        // which is the card further down the screen.
        click(nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Conferência de Jovens" in texts(it) })
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(EventDetailActivity::class.java, opened).setup().get()
        val detailTexts = awaitTexts(detail, "Três noites de louvor e palavra.")
        assertTrue(detailTexts.toString(), detailTexts.contains("Conferência de Jovens"))

        // The calendar asks from now to the end of next year: an event tomorrow.
        val tomorrow = LocalDateTime.now().plusDays(1).withHour(19).withMinute(0).withSecond(0).withNano(0)
        // The insert happens after the home has loaded, so only the calendar's own request can
        // pick this event up.
        backend.store().insert("events", JsonObject().apply {
            addProperty("resource_uri", "/api/v2/velrerix_event/3/")
            addProperty("name", "Vigília de Oração")
            addProperty("start", tomorrow.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            addProperty("end", tomorrow.plusHours(2).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            addProperty("is_live", false)
            addProperty("is_highlighted", false)
        })
        // The top bar's calendar button (its icon is described as "Events").
        click(nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && nodes(it).any { n -> "Events" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        val calendarIntent = shadowOf(home).nextStartedActivity
        assertEquals(EventCalendarActivity::class.java.name, calendarIntent.component!!.className)
        val calendar = Robolectric.buildActivity(EventCalendarActivity::class.java, calendarIntent).setup().get()
        awaitTexts(calendar, "Vigília de Oração")
    }

    @Test
    fun listFilteredByCategory() {
        // The old events home: its list's filter bar opens the event list, which opens the filter.
        val home = Robolectric.buildActivity(EventHomeActivity::class.java).setup().get()
        // Every text reads: the highlighted card, the next events' names and dates, no state view over them.
        awaitTexts(home, "Culto de Família")
        assertTextsApart(home)
        home.findViewById<View>(R.id.event_list_filter_bar).performClick()
        // The list is built from the intent the filter bar started; the list starts the filter
        // itself, and that intent is taken next.
        val list = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val filterIntent = shadowOf(list).nextStartedActivity
        val filter = Robolectric.buildActivity(EventListFilterActivity::class.java, filterIntent).setup().get()
        awaitTexts(filter, "Jovens")
        // The row's binding reads the category's description (from the backend) as its event count.
        val row = DataBindingUtil.getBinding<EventCategoryFilterItemBinding>(find(filter.window.decorView, "Jovens")!!.parent as View)!!
        assertEquals(View.VISIBLE, row.counter.visibility)
        // Clear filters and Filter show under the last list, inside the window.
        val lists = filter.findViewById<View>(R.id.event_list_filter_type_recycler_view)
        for (button in listOf(R.id.event_list_filter_clear_button, R.id.event_list_filter_filter_button).map { filter.findViewById<TextView>(it) }) {
            // getLocationOnScreen fills x then y, so index 1 is the button's top edge on screen.
            val top = IntArray(2).also { button.getLocationOnScreen(it) }[1]
            // Each button needs a height, must start at or below the list's bottom edge, and must
            // end within the decor view's height.
            assertTrue("${button.text} at $top, ${button.height} high", button.height > 0 && top >= IntArray(2).also { lists.getLocationOnScreen(it) }[1] + lists.height && top + button.height <= filter.window.decorView.height)
        }
        click(filter, "Jovens")
        filter.findViewById<View>(R.id.event_list_filter_filter_button).performClick()
        // receiveResult hands the filter's result code and intent to the list as the result for
        // the intent it started, as the platform does after the filter finishes.
        shadowOf(list).receiveResult(filterIntent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val shown = awaitTexts(list, "Conferência de Jovens")
        assertTrue(shown.toString(), "Culto de Família" !in shown)
        assertTextsApart(list)
        // The chosen category must reach the backend as a query parameter of the list's request.
        assertTrue(backend.requests().toString(), backend.requests().any { "categories_filter=1" in it })
    }

    /** The old events home's highlight of an online event with no address reads "Online event". */
    @Test
    fun onlineHighlightReadsOnline() {
        // Highlighted and not presencial, with no address property at all, which is the case the
        // test names.
        backend.store().insert("events", JsonObject().apply {
            addProperty("resource_uri", "/api/v2/velrerix_event/3/")
            addProperty("name", "Vigília Online")
            addProperty("start", "2030-03-01T19:00:00")
            addProperty("end", "2030-03-01T21:00:00")
            addProperty("is_presencial", false)
            addProperty("is_live", false)
            addProperty("is_highlighted", true)
        })
        awaitTexts(Robolectric.buildActivity(EventHomeActivity::class.java).setup().get(), "Online event")
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given string; any other leaf gives null.
     */
    private fun find(view: View, text: String): View? = if (view is TextView && view.text == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun click(activity: Activity, text: String) {
        var view = find(activity.window.decorView, text)
        // Climbs from the label to the nearest clickable ancestor, because the label itself is
        // usually not clickable; the !! fails if no ancestor is clickable.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        // idle() runs what the click posted before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every window's Compose root. */
    private fun roots(): List<SemanticsNode> = windowViews().flatMap { roots(it) }

    /**
     * measureAndLayoutForTest runs before the unmerged root is read, and a ViewGroup's children
     * are searched recursively, so nested Compose views are found too.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        // The pager builds its pages only as it is laid out, and nothing here lays it out again.
        is ViewRootForTest -> view.measureAndLayoutForTest().let { listOf(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes() = roots().flatMap { nodes(it) }

    private fun shown() = roots().flatMap { texts(it) }

    /**
     * action!! fails if the node has no click action; the looper then advances 100 ms so Compose
     * can process the click.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Compose redraws on frames, so the looper's clock moves on (100 ms a step) while waiting. */
    private fun awaitShown(wanted: String) {
        // At most 100 passes, which gives 10 s of looper time and 10 s of real sleep before the
        // error.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shown().contains(wanted)) return
            Thread.sleep(100)
        }
        throw AssertionError("\"$wanted\" not shown: ${shown()}; requests ${backend.requests()}")
    }

    /**
     * Uses idle() rather than moving the clock, which suits view screens, and returns the texts
     * that matched so callers can assert on the rest.
     */
    private fun awaitTexts(activity: Activity, wanted: String): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(activity.window.decorView)
            if (texts.contains(wanted)) return texts
            Thread.sleep(100)
        }
        throw AssertionError("\"$wanted\" not shown: $texts")
    }

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    /**
     * A subtree that is not VISIBLE is skipped whole, and blank TextViews are dropped, so only
     * readable text counts.
     */
    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view).filter { it.text.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** No two texts on the screen overlap. */
    private fun assertTextsApart(activity: Activity) {
        // Each text is paired with its on-screen rectangle, built from its location and size.
        val shown = textViews(activity.window.decorView).map { v ->
            IntArray(2).also { v.getLocationOnScreen(it) }.let { "${v.text}" to Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        // drop(i + 1) checks every pair once, so 4 texts give 6 checks; Rect.intersects compares
        // edges strictly, so texts that only touch are not counted as overlapping.
        for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) assertTrue("$a overlaps $b", !Rect.intersects(a.second, b.second))
    }
}
