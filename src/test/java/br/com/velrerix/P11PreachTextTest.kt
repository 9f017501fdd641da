package br.com.velrerix

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.notes.NotesEditActivity
import java.time.Duration
import obranor.DallatixDetailTextFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 37 (preach detail, text page): the detail view model the app's Koin modules give loads a preach
 * through the use case, repository, data source and DallatixService; its text page
 * (DallatixDetailTextFragment, the page the detail's tabs show; the detail screen itself is still
 * left out) copies the text with the line breaks kept when its copy option is tapped, and its
 * save-as-note option opens the note editor with that text.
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
