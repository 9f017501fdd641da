package br.com.velrerix

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailActivity
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.notes.NotesEditActivity
import java.time.Duration
import obranor.DallatixDetailTextFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 37 (preaches). From the screen: the preaches home (DallatixHomeActivity, its highlighted and
 * series list sections) lists the backend's series; tapping one opens the series detail
 * (ObvoTroDetailActivity), which lists the series' preaches; the home's search option opens the
 * series search (ObvoTroSearchActivity), whose list shows the series the typed words find. The
 * preach detail screen (DallatixDetailActivity/Fragment) is in, but a tap on a preach row in the
 * series list finds no click listener (the row layout's binding_1 LinearLayout, which the binding
 * gives the listener, holds none of the row's views), so the last test still loads a preach
 * through the detail view model the app's Koin modules give and shows its text page
 * (DallatixDetailTextFragment, the page the detail's tabs show), which copies the text with the
 * line breaks kept and opens the note editor with it.
 */
@RunWith(RobolectricTestRunner::class)
class P11PreachTextTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun options(view: View): List<LinearLayout> =
        listOfNotNull(view as? LinearLayout) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { options(g.getChildAt(it)) } } ?: emptyList())

    private fun <T> views(view: View, type: Class<T>): List<T> =
        listOfNotNull(view.takeIf { type.isInstance(it) }?.let { type.cast(it) }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /** Lays the lists out (Robolectric does not), then gives the text views that hold [text]. */
    private fun shown(activity: Activity, text: String): List<TextView> {
        views(activity.window.decorView, RecyclerView::class.java).forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 1920)
        }
        return views(activity.window.decorView, TextView::class.java).filter { it.text.toString() == text }
    }

    private fun awaitShown(activity: Activity, vararg texts: String) {
        var waited = Duration.ZERO
        while (texts.any { shown(activity, it).isEmpty() } && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        texts.forEach { assertTrue("not shown: $it", shown(activity, it).isNotEmpty()) }
    }

    @Test
    fun listsTheSeriesAndOpensOneWithItsPreaches() {
        val home = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().get()
        awaitShown(home, "Fundamentos da fé")

        var row: View = shown(home, "Fundamentos da fé").first()
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ObvoTroDetailActivity::class.java.name, opened.component?.className)

        val series = Robolectric.buildActivity(ObvoTroDetailActivity::class.java, opened).setup().get()
        awaitShown(series, "A graça", "A fé")
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/preach_series/1/") })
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
        assertTrue(shown(search, "Fundamentos da fé").isEmpty())
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/preach_series/") && it.contains("search=fam") })
    }

    @Test
    fun loadsAPreachAndCopiesItsTextFromTheTextPage() {
        val detail = GlobalContext.get().get<DallatixDetailViewModel> { parametersOf(11) }
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (detail.dallatix.value?.status.let { it != Status.SUCCESS && it != Status.ERROR } && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertEquals("result: ${detail.dallatix.value}", Status.SUCCESS, detail.dallatix.value?.status)
        val preach = detail.dallatix.value!!.data as Dallatix
        assertEquals("A graça", preach.title)

        // Started, not shown: the page's web view (Compose's AndroidView) is built only once the
        // window is attached, and Robolectric has no WebView build for its dark-mode setting.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().get()
        val page = DallatixDetailTextFragment.newInstance(preach)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        looper.idle()
        val (copy, saveAsNote) = options(page.requireView())

        copy.performClick()
        looper.idle()
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Pela graça sois salvos.\nNão vem de vós.", clipboard.primaryClip!!.getItemAt(0).text.toString())

        saveAsNote.performClick()
        looper.idle()
        val editor = shadowOf(host).nextStartedActivity
        assertEquals(NotesEditActivity::class.java.name, editor.component?.className)
        assertEquals("Pela graça sois salvos.\nNão vem de vós.", editor.getStringExtra("br.com.velrerix.presentation.notes.text"))
    }
}
