/*
 * Opens the home activity and switches its Compose bottom bar by invoking the OnClick action of
 * the semantics node whose texts include the tab label. It then waits until the downloads screens
 * show the expected titles, and repeats this after leaving the tab and coming back. The folder
 * tap's recorded intent is replayed into DownloadHomeActivity, whose backend request is checked
 * for the folder id. A separate DownloadSearchActivity is then queried through its toolbar
 * SearchView. Every read goes through shown, which lays out each RecyclerView first, so rows exist
 * and their texts can be read.
 */
package br.com.velrerix

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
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
import stubs.backend.BackendServer

/**
 * Downloads: the home's Downloads tab (the bottom bar's DOWNLOADS route: the downloads
 * home fragment, its folders and list fragments) shows the home's folder and files from the
 * backend; tapping the folder opens it
 * (DownloadHomeActivity for that folder), which shows the folder's files; typing in the search
 * screen's toolbar (DownloadSearchActivity) lists the files whose title matches.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /** Lays the lists out (Robolectric does not), then gives every text shown. */
    private fun shown(activity: Activity): List<String> {
        // Exact 1080x1920 specs on every list in the window bind their rows.
        views(activity.window.decorView, RecyclerView::class.java).forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 1920)
        }
        // Only texts of views shown on screen count, so views hidden in other tabs or on other
        // pages are left out.
        return views(activity.window.decorView, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
    }

    private fun awaitShown(activity: Activity, vararg texts: String) {
        // Polls until every text is shown, then asserts with the shown texts as the message, so a
        // miss reports what was on screen.
        runLooperUntil { shown(activity).containsAll(texts.toList()) }
        assertTrue("shown: ${shown(activity)}", shown(activity).containsAll(texts.toList()))
    }

    /** Taps the home's bottom-bar tab that reads [label] once the church's navigation menu shows it. */
    private fun tapTab(home: Activity, label: String) {
        val bar = home.findViewById<ViewGroup>(R.id.home_navigation_menu)
        // The bar's first child is read as a Compose root. The lambda walks its unmerged semantics
        // tree for a clickable node whose texts include the label, and it is re-evaluated on each
        // call.
        val tab = { (bar.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let { nodes(it) }
            ?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) } }
        var waited = Duration.ZERO
        // Advances the paused clock in 100 ms steps for at most 20 seconds, that is up to 200
        // rounds, while the menu has not loaded.
        while (tab() == null && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += Duration.ofMillis(100)
        }
        // The tab's click action is called directly. The !! fails if the tab never appeared within
        // the time allowed.
        tab()!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun foldersFilesAndSearchFromTheScreens() {
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()
        tapTab(home, "Downloads")
        // These are the home's folder and its two files.
        awaitShown(home, "Células", "Roteiro de estudo", "Cifras do louvor")
        // Back to the tab from another one: the folder and files show again.
        tapTab(home, "Home")
        // Idling lets the Home tab finish switching before Downloads is tapped again.
        shadowOf(Looper.getMainLooper()).idle()
        tapTab(home, "Downloads")
        awaitShown(home, "Células", "Roteiro de estudo", "Cifras do louvor")

        // The label's parent is the view that takes the folder's click.
        views(home.window.decorView, TextView::class.java).first { it.text == "Células" }.let { it.parent as View }.performClick()
        // (The home also asks for the notification permission, an intent of no component.)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(DownloadHomeActivity::class.java.name, opened.component?.className)
        val folder = Robolectric.buildActivity(DownloadHomeActivity::class.java, opened).setup().get()
        awaitShown(folder, "Roteiro para células")
        // That file lies outside folder 1, so the folder's list must not show it.
        assertTrue(!shown(folder).contains("Cifras do louvor"))
        // The folder screen asks the backend for the home list filtered by folder=1.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/downloads/home/?") && it.contains("folder=1") })

        val search = Robolectric.buildActivity(DownloadSearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val searchView = search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // The lowercase query brings both titles beginning with "Roteiro" but not the song sheet.
        searchView.setQuery("roteiro", false)
        awaitShown(search, "Roteiro de estudo", "Roteiro para células")
        assertTrue(!shown(search).contains("Cifras do louvor"))
    }
}
