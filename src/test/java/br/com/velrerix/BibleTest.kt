package br.com.velrerix

import analytics.UserSession
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.storage2.BibleStorage
import br.com.velrerix.models.BibleVersion
import br.com.velrerix.presentation.home.pro.SyvoNixBibleFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The Bible: the home's Bible tab (SyvoNixBibleFragment on the Bible screen BibleFragment,
 * hosted here by a plain activity, as the home shell that holds the tab is still out) opens with
 * no Bible stored and asks to download it; the member taps download, the app's BibleDownloader
 * fetches the default version from the backend, and the screen shows Genesis 1 with its verses;
 * opened again, it shows the stored Bible without asking to download it.
 */
@RunWith(RobolectricTestRunner::class)
class BibleTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
        StartRun.freshEventBus()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun openingTheBibleDownloadsItAndShowsTheFirstChapter() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = SyvoNixBibleFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val verses = page.requireView().findViewById<RecyclerView>(R.id.listVerse)
        runLooperUntil { (verses.adapter?.itemCount ?: 0) != 0 }
        looper.idleFor(Duration.ofMillis(200))

        assertEquals("Genesis", page.requireView().findViewById<TextView>(R.id.btnBookBible).text.toString())
        assertEquals("1", page.requireView().findViewById<TextView>(R.id.btnCapBible).text.toString())
        assertEquals(2, verses.adapter!!.itemCount)
        val first = verses.layoutManager!!.findViewByPosition(0)!!.findViewById<TextView>(R.id.txtVerse)
        assertEquals("1. In the beginning God created the heaven and the earth.", first.text.toString())
        assertTrue(backend.requests().toString(), backend.requests().contains("GET /static/bibles/aa.json"))

        // Opened again, the stored Bible shows at once: no second download is asked for.
        val lastDialog = ShadowDialog.getLatestDialog()
        val again = SyvoNixBibleFragment.newInstance()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, again).commitNow()
        looper.idle()
        assertTrue(ShadowDialog.getLatestDialog() === lastDialog)
        assertEquals("Genesis", again.requireView().findViewById<TextView>(R.id.btnBookBible).text.toString())

        // The member's version becomes one the backend does not have: its download fails (the
        // error dialog) and the stored Bible stays.
        UserSession.getInstance().saveString("PREFERENCES_BIBLE_VERSION", BibleVersion.NVI.version)
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, SyvoNixBibleFragment.newInstance()).commitNow()
        looper.idle()
        val update = ShadowDialog.getLatestDialog() as AlertDialog
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil({ backend.requests().toString() }) { ShadowDialog.getLatestDialog() !== update }
        assertTrue(BibleStorage.isBibleVersion(BibleVersion.KING_JAMES.version))
    }
}
