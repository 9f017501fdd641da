/*
 * Drives the hymnal screens against the stub backend: the list activity loads two hymns, a query
 * cuts them to one, and a click on the first row starts the detail activity. The captured intent
 * is then replayed into a real detail activity, whose hymn text and toolbar title are checked.
 * Each wait comes before its matching assertion, so the assertion checks the settled state and
 * still fails with JUnit's message if the wait gave up early.
 */
package br.com.velrerix

import android.widget.TextView
import br.com.velrerix.presentation.hymnal.HymnalActivity
import br.com.velrerix.presentation.hymnal.HymnalDetailActivity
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
 * The hymnal lists the first book's hymns from the backend, a search narrows the list,
 * and a tap opens the hymn with its text.
 */
@RunWith(RobolectricTestRunner::class)
class HymnalTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own backend, and stop()
     * shuts it down.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        // Koin's global context is cleared so that the next test's activities start from a fresh
        // one.
        stopKoin()
    }

    @Test
    fun hymnalListsSearchesAndOpensAHymn() {
        val hymnal = Robolectric.buildActivity(HymnalActivity::class.java).setup().get()
        runLooperUntil { hymnal.adapter.getContentCount() == 2 }
        assertEquals(2, hymnal.adapter.getContentCount())

        // Only "Holy, Holy, Holy" of the two hymns matches this query, so the count drops from 2
        // to 1.
        hymnal.updateQuery("holy")
        runLooperUntil { hymnal.adapter.getContentCount() == 1 }
        assertEquals(1, hymnal.adapter.getContentCount())

        val list = hymnal.recyclerView.recyclerView
        // The RecyclerView has no window size under Robolectric. Measuring it and laying it out at
        // 1080×1920 creates the view holder for position 0, which the next lines click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(hymnal).nextStartedActivity
        assertEquals(HymnalDetailActivity::class.java.name, intent.component?.className)

        // Robolectric does not launch started activities by itself. The captured intent goes to
        // buildActivity so the detail screen gets the same extras the click put in.
        val detail = Robolectric.buildActivity(HymnalDetailActivity::class.java, intent).setup().get()
        val text = detail.findViewById<TextView>(R.id.hymnal_detail_txt_text)
        runLooperUntil { text.text.isNotEmpty() }
        assertEquals("Holy, holy, holy, Lord God Almighty", text.text.toString())
        // The hymn's title shows on the screen's toolbar.
        assertEquals("Holy, Holy, Holy", detail.supportActionBar?.title)
    }
}
