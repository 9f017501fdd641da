package br.com.velrerix

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FeelingMainDialogBinding
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogFragment
import br.com.velrerix.shared.feature.feeling.presentation.FeelingButtonViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 52 (how do I feel today): the feelings dialog lists the feelings from the backend (by name),
 * the member taps one and sends it; the dialog closes and the home feeling button's view model then
 * shows it as the last one sent. Nothing in the build opens the dialog yet (FeelingDialogManager,
 * which does, needs the prayer, testimony and success dialogs, still out), so the test shows it.
 */
@RunWith(RobolectricTestRunner::class)
class P15FeelingTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun chosenFeelingIsSent() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FeelingDialogFragment()
        dialog.show(host.supportFragmentManager, null)
        idleUntil { dialog.view != null }
        val screen = DataBindingUtil.findBinding<FeelingMainDialogBinding>(dialog.requireView())!!
        idleUntil { screen.list.childCount == 2 }
        assertEquals("feelings listed", 2, screen.list.childCount)

        screen.list.getChildAt(1).performClick()
        screen.retryButton.performClick()
        idleUntil { !dialog.isAdded }

        assertTrue("dialog closed", !dialog.isAdded)
        val sent = backend.store().select("feeling_records") { true }
        assertEquals(1, sent.size)
        assertEquals("/api/v1/feeling/1/", Store.text(sent[0], "feeling"))

        val button = GlobalContext.get().get<FeelingButtonViewModel>()
        idleUntil { button.uiState.value.let { it.isProcessed || it.isError } }
        assertEquals("Grato", button.feelingState.value?.feeling?.name)
        assertEquals(false, button.feelingState.value?.canAnswerNow)
    }
}
