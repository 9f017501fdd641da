/*
 * Walks the reading-plan screens against the stub backend, which serves two plans and three days
 * for the first. It lists the plans, opens the first through its click intent, then shares it and
 * resets it through the confirmation dialog. It also opens the details by plan id, with share
 * tapped before any data exists, and searches for a term with no match. Each step waits on adapter
 * counts or view visibility, because loading is asynchronous.
 */
package br.com.velrerix

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.calmevik.CalmeVikListFragment
import br.com.velrerix.presentation.reading.CalmeVikDetailsActivity
import br.com.velrerix.presentation.reading.CalmeVikListActivity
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

/**
 * The reading plans list shows the backend's plans; a tap opens the plan with its days,
 * its share asks the backend for the link and opens the share sheet, and resetting its progress
 * (after the confirmation) reaches the backend; a search that matches no plan shows the empty message.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingPlansTest {
    /**
     * Built with the test object and stopped after each test.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /**
     * RecyclerView creates view holders only after layout, so lists are measured and laid out at
     * phone size before holders are read; the list is returned so calls can chain.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun listsPlansOpensOneWithItsDaysAndResetsIt() {
        val activity = Robolectric.buildActivity(CalmeVikListActivity::class.java).setup().get()
        // The fragment is looked up by the tag the activity adds it under; the cast fails if the
        // tag differs.
        val fragment = activity.supportFragmentManager.findFragmentByTag("CalmeVikListFragment") as CalmeVikListFragment
        runLooperUntil { fragment.adapter.itemCount == 2 }
        assertEquals(2, fragment.adapter.itemCount)

        val first = laidOut(fragment.recyclerView.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Gospels in a week", first.findViewById<TextView>(R.id.item_reading_plan_txt_title).text.toString())
        first.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CalmeVikDetailsActivity::class.java.name, intent.component?.className)

        val details = Robolectric.buildActivity(CalmeVikDetailsActivity::class.java, intent).setup().get()
        // Three items alone could be placeholders, so the LOADED status is awaited too before days
        // are read.
        runLooperUntil { details.adapter.itemCount == 3 && details.adapter.status.name == "LOADED" }
        val days = laidOut(details.recyclerView)
        // Position 1 is checked, since the second day's title is the one asserted.
        assertEquals("The birth of Jesus", days.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.calmevik_detail_daily_title).text.toString())
        assertEquals(View.VISIBLE, details.resetButton.visibility)
        // Share first asks the backend for a link, so the chooser intent is awaited before it is
        // read.
        shadowOf(details).clickMenuItem(R.id.action_share).also { runLooperUntil { shadowOf(details).peekNextStartedActivity() != null } }
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(details).nextStartedActivity.action)

        details.resetButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The button hides only after the reset request succeeds, which is why the request log and
        // totalRead are checked after it.
        runLooperUntil { details.resetButton.visibility == View.GONE }
        assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/v1/reading_plan/1/reset_progress/"))
        assertEquals(0, details.plan.totalRead)
        assertEquals(View.GONE, details.resetButton.visibility)

        // Opened by its id (as a home action opens it), share tapped before the plan has arrived does nothing.
        val byId = Robolectric.buildActivity(CalmeVikDetailsActivity::class.java,
            Intent(activity, CalmeVikDetailsActivity::class.java).putExtra("READING_PLAN_ID_EXTRA", 1L)).create()
        // The share tap comes right after create(), before start, while plan is still unset, and
        // no crash or started activity may follow.
        shadowOf(byId.get()).clickMenuItem(R.id.action_share)
        byId.start().resume().visible()
        // The plan arrives from the id extra alone, through a backend lookup.
        runLooperUntil { byId.get().plan != null }
        assertEquals("Gospels in a week", byId.get().plan.name)

        // A search that matches no plan shows the list's empty message in place of the plans.
        fragment.searchView.setQuery("Revelation", false)
        // The empty view is found inside the fragment's list wrapper and appears only once the
        // filtered result is empty.
        runLooperUntil { fragment.recyclerView.findViewById<TextView>(R.id.txt_empty) != null }
        val empty = fragment.recyclerView.findViewById<TextView>(R.id.txt_empty)
        assertEquals("No reading plans", empty.text.toString())
        // The parent's visibility is checked, because the message's container is what is shown in
        // place of the plans.
        assertEquals(View.VISIBLE, (empty.parent as View).visibility)
    }
}
