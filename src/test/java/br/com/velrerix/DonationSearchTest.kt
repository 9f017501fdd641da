/*
 * Checks the donation search end to end against a local backend that is started fresh for each
 * test. The test types into the toolbar's SearchView and finds the result list inside the fragment
 * container. It waits for rows, lays the list out, and checks both the rows and the request the
 * backend received. It then recreates the activity, and separately rebuilds it from a saved
 * Bundle. Both times it counts resumed SearchFragments to confirm the search page exists exactly
 * once.
 */
package br.com.velrerix

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.donation.search.DonationSearchFragment
import br.com.velrerix.presentation.donation.search.DonationsSearchActivity
import br.com.velrerix.presentation.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The donation search screen (DonationsSearchActivity with DonationSearchFragment) opens
 * with the search field of its toolbar menu expanded; typing "miss" fetches from the backend the
 * donation types whose name matches and lists them.
 */
@RunWith(RobolectricTestRunner::class)
class DonationSearchTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    /**
     * Koin is stopped so that the next test's startBackend can start it again; a second start over
     * a running Koin context throws.
     */
    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun typingInTheToolbarSearchListsTheMatchingDonationTypes() {
        val controller = Robolectric.buildActivity(DonationsSearchActivity::class.java).setup()
        val activity = controller.get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val searchView = toolbar.menu.findItem(R.id.action_search).actionView as SearchView

        // The false flag only changes the text without submitting, so this checks that the search
        // runs on text change.
        searchView.setQuery("miss", false)
        // A depth-first search for the first RecyclerView under the fragment container, checking
        // each child in order.
        val list = activity.findViewById<ViewGroup>(R.id.base_layout_fragment).let { root ->
            fun find(v: View): RecyclerView? = v as? RecyclerView
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        runLooperUntil { list.adapter?.itemCount != 0 }
        // An exact 1080x1920 measure and layout makes the RecyclerView bind its rows, so viewTexts
        // can read their text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(true, viewTexts(list).contains("Missions offering"))
        assertEquals(true, backend.requests().any { it.startsWith("GET /api/v1/donation_type/") && it.contains("search=miss") })

        // Turned, or restored after the app's process was stopped, the screen shows its search again.
        fun searches(screen: DonationsSearchActivity) = screen.supportFragmentManager.fragments
            .single { it is DonationSearchFragment }.childFragmentManager.fragments.count { it is SearchFragment && it.isResumed }
        controller.recreate()
        looper.idle()
        assertEquals(1, searches(controller.get()))
        // The state is saved from a paused and stopped activity and given to a brand-new activity,
        // as happens when the app is restored after its process was stopped.
        val saved = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val restored = Robolectric.buildActivity(DonationsSearchActivity::class.java).setup(saved).get()
        looper.idle()
        assertEquals(1, searches(restored))
    }
}
