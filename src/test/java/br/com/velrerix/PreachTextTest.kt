package br.com.velrerix

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.DallatixDetailFragmentBinding
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioFragment
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailActivity
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixCategoryAdapter
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterActivity
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import obranor.DallatixDetailTextFragment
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
 * Preaches, from the screens: the preaches home (DallatixHomeActivity) lists the
 * backend's series; tapping one opens the series detail (ObvoTroDetailActivity) with its preaches;
 * tapping a preach opens the preach detail (DallatixDetailActivity), which loads the preach from
 * the backend, shows its title, its date, its duration, the add-to-list action and its text page
 * (DallatixDetailTextFragment), whose copy option copies the text. The detail is started but not
 * made visible: the text page's web view (Compose's AndroidView) is built once the window is
 * attached, and Robolectric has no WebView build for its dark-mode check. The home's search option
 * opens the series search (ObvoTroSearchActivity), whose list shows the series the typed words
 * find; its filter (ObvoTroFilterActivity) narrows the list to the series of the picked category.
 */
@RunWith(RobolectricTestRunner::class)
class PreachTextTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun options(view: View): List<LinearLayout> =
        listOfNotNull(view as? LinearLayout) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { options(g.getChildAt(it)) } } ?: emptyList())

    /** Lays the lists out (Robolectric does not), then gives the text views that hold [text]. */
    private fun shown(activity: Activity, text: String): List<TextView> {
        views(activity.window.decorView, RecyclerView::class.java).forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 1920)
        }
        return views(activity.window.decorView, TextView::class.java).filter { it.text.toString() == text }
    }

    private fun awaitShown(activity: Activity, vararg texts: String) {
        runLooperUntil { texts.none { shown(activity, it).isEmpty() } }
        texts.forEach { assertTrue("not shown: $it", shown(activity, it).isNotEmpty()) }
    }

    /** Taps the row that holds [text] and gives the activity it starts. */
    private fun tap(activity: Activity, text: String): android.content.Intent {
        shown(activity, text).firstNotNullOf { v -> generateSequence(v as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun opensAPreachFromItsSeriesAndCopiesItsText() {
        val home = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().get()
        awaitShown(home, "Fundamentos da fé")
        val opened = tap(home, "Fundamentos da fé")
        assertEquals(ObvoTroDetailActivity::class.java.name, opened.component?.className)

        val series = Robolectric.buildActivity(ObvoTroDetailActivity::class.java, opened).setup().get()
        awaitShown(series, "A graça", "A fé")
        val preach = tap(series, "A fé")
        assertEquals(DallatixDetailActivity::class.java.name, preach.component?.className)

        val detail = Robolectric.buildActivity(DallatixDetailActivity::class.java, preach).create().start().resume().get()
        awaitShown(detail, "A fé")
        // Its duration shows, and its actions row offers to add it to the member's list (it has media);
        // the detail is not attached to a window, so its bindings are run here.
        val screen = DataBindingUtil.findBinding<DallatixDetailFragmentBinding>(detail.findViewById(R.id.dallatix_detail_add_to_list))!!
        screen.executePendingBindings()
        assertEquals("00:24:05", screen.durationText.text.toString())
        assertTrue(screen.rootLayout.visibility == View.VISIBLE && screen.contentLayout.visibility == View.VISIBLE)
        // The date line shows the preach's date (it showed its categories).
        assertEquals("22/11/2026", screen.dateText.text.toString())
        // The toolbar shows the preach's title; the collapsing layout draws no title of its own over it.
        assertTrue(views(detail.window.decorView, CollapsingToolbarLayout::class.java).none { it.isTitleEnabled })
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/preach/12/") })
        shadowOf(Looper.getMainLooper()).idle()
        val page = detail.supportFragmentManager.fragments.filterIsInstance<DallatixDetailTextFragment>().single()
        options(page.requireView()).first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("A fé vem pelo ouvir.", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Turning the phone rebuilds the page's view (its view model stays); the copy is not done
        // again. Done on the page alone: a recreated activity shows its window, whose web view
        // Robolectric cannot build.
        clipboard.setPrimaryClip(ClipData.newPlainText("other", "other"))
        detail.supportFragmentManager.beginTransaction().detach(page).commitNow()
        detail.supportFragmentManager.beginTransaction().attach(page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("other", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun keepsTheUpButtonOfThePreachHomeWhenTurned() {
        val home = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup()
        awaitShown(home.get(), "Fundamentos da fé")
        // Turned (or restored after the app's process was stopped), the preaches home keeps its up button.
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.get().supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun offersTheAudioOfAPreachThatHasIt() {
        val home = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().get()
        awaitShown(home, "Fundamentos da fé")
        val series = Robolectric.buildActivity(ObvoTroDetailActivity::class.java, tap(home, "Fundamentos da fé")).setup().get()
        awaitShown(series, "A graça")
        val opened = tap(series, "A graça")
        val detail = Robolectric.buildActivity(DallatixDetailActivity::class.java, opened).create().start().resume()
        awaitShown(detail.get(), "A graça")
        // The preach has an audio and neither video nor image: its player shows in the header.
        awaitUntil({ "no audio player" }) { detail.get().supportFragmentManager.fragments.any { it is DallatixDetailAudioFragment && it.view != null } }
        // Restored after the app's process was stopped (not shown: see above), the detail rebuilds its player.
        val saved = Bundle().also { detail.pause().stop().saveInstanceState(it) }
        val restored = Robolectric.buildActivity(DallatixDetailActivity::class.java, opened).create(saved).start().resume().get()
        awaitUntil({ "no audio player when restored" }) { restored.supportFragmentManager.fragments.any { it is DallatixDetailAudioFragment && it.view != null } }
    }

    @Test
    fun searchesTheSeriesFromThePreachHome() {
        val home = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().get()
        shadowOf(home).clickMenuItem(ViewIds.dallatix_series_search)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ObvoTroSearchActivity::class.java.name, opened.component?.className)

        val search = Robolectric.buildActivity(ObvoTroSearchActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val searchItem = views(search.window.decorView, Toolbar::class.java).firstNotNullOf { it.menu.findItem(R.id.action_search) }
        (searchItem.actionView as SearchView).setQuery("família", false)
        awaitShown(search, "Vida em família")
        // The found series is on screen, not hidden with the list's whole screen.
        assertTrue(shown(search, "Vida em família").single().isShown)
        assertTrue(shown(search, "Fundamentos da fé").isEmpty())
        // Its loader goes once the found series show.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, search.findViewById<View>(R.id.dallatix_series_list_load).visibility)
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/preach_series/") && it.contains("search=fam") })
    }

    @Test
    fun filtersTheSeriesByCategory() {
        val search = Robolectric.buildActivity(ObvoTroSearchActivity::class.java).setup()
        search.get().findViewById<View>(R.id.dallatix_series_floating_filter).performClick()
        val filter = Robolectric.buildActivity(ObvoTroFilterActivity::class.java, shadowOf(search.get()).nextStartedActivity).setup().get()
        awaitShown(filter, "Família")
        // The filter button reads its word and lies below the category list (all lay at 0,0).
        filter.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        val button = filter.findViewById<TextView>(R.id.dallatix_series_filter_filter_button)
        val categories = filter.findViewById<View>(R.id.dallatix_series_category_recycler_view)
        assertEquals("Filter", button.text.toString())
        assertTrue(IntArray(2).also(button::getLocationInWindow)[1] >= IntArray(2).also(categories::getLocationInWindow)[1] + categories.height)
        // The categories lie in a row; the member swipes to "Fé" and picks it, then filters.
        views(filter.window.decorView, RecyclerView::class.java).single { it.adapter is DallatixCategoryAdapter }.scrollToPosition(1)
        shown(filter, "Fé").first().let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        filter.findViewById<View>(R.id.dallatix_series_filter_filter_button).performClick()
        search.pause().resume()
        awaitShown(search.get(), "Fundamentos da fé")
        assertTrue(shown(search.get(), "Vida em família").isEmpty())
    }
}
