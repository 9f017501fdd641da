package br.com.velrerix

import android.os.Looper
import app.storage2.BibleStorage
import events.BibleDownloadRequest
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 45 (its data path: BibleFragment needs VerseAdapter, HighlightListener and BibleFilterActivity,
 * which no file of the first commit defines; its host is the home menu's SyvoNixBibleFragment (P05,
 * out), and the home router's BibleActivity is missing): the app's BibleDownloader,
 * registered at start, hears a download request, fetches the configured version (none set: the
 * default) from the backend and stores it for offline reading.
 */
@RunWith(RobolectricTestRunner::class)
class P14BibleTest {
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
    fun bibleIsDownloadedAndStored() {
        EventBus.getDefault().post(BibleDownloadRequest())

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!BibleStorage.hasBible() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        assertTrue(BibleStorage.isBibleVersion("aa"))
        assertEquals("Genesis", BibleStorage.getBook("gn").book)
        assertEquals(2, BibleStorage.getBook("gn").chapters[0].verses.size)
    }
}
