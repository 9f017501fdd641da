package br.com.velrerix

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import com.google.gson.JsonObject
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
 * Job 27: the event home lists the highlighted and the next events from the backend; tapping an
 * event opens its detail, which shows its name and description; the calendar lists an event of
 * tomorrow.
 */
@RunWith(RobolectricTestRunner::class)
class P09BrowseEventsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun homeDetailAndCalendar() {
        val home = Robolectric.buildActivity(EventHomeActivity::class.java).setup().get()
        // The first rows only: the screen lays out what fits.
        val homeTexts = awaitTexts(home, "Next events")
        assertEquals(homeTexts.toString(), 2, homeTexts.count { it == "Conferência de Jovens" })

        clickText(home, "Conferência de Jovens")
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(EventDetailActivity::class.java, opened).setup().get()
        val detailTexts = awaitTexts(detail, "Três noites de louvor e palavra.")
        assertTrue(detailTexts.toString(), detailTexts.contains("Conferência de Jovens"))

        // The calendar asks from now to the end of next year: an event tomorrow.
        val tomorrow = LocalDateTime.now().plusDays(1).withHour(19).withMinute(0).withSecond(0).withNano(0)
        backend.store().insert("p09_events", JsonObject().apply {
            addProperty("resource_uri", "/api/v2/velrerix_event/3/")
            addProperty("name", "Vigília de Oração")
            addProperty("start", tomorrow.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            addProperty("end", tomorrow.plusHours(2).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            addProperty("is_live", false)
            addProperty("is_highlighted", false)
        })
        val calendar = Robolectric.buildActivity(EventCalendarActivity::class.java).setup().get()
        awaitTexts(calendar, "Vigília de Oração")
    }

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

    private fun clickText(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
