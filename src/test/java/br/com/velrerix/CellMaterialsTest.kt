/*
 * Drives the materials list and detail screens against a stub backend that each test instance
 * starts for itself, with the member's token put in the session before the first screen is built.
 * The list is polled on the main looper until its recycler holds text. Then the first row is
 * tapped, and the recorded intent is replayed into a detail activity that is created, started and
 * resumed by hand. The file written under the app's documents folder before the button tap lets
 * the detail start an intent whose inner EXTRA_INTENT is checked for its content authority.
 */
package br.com.velrerix

import analytics.UserSession
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TalmeRixDetailBinding
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailActivity
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Cell materials: a cell member opens the materials screen of their cell, which lists the
 * material of the current week from the backend (through TalmeRixViewModel, the material use
 * cases, CellManagementRepositoryImpl and CellService); tapping it opens its detail, whose
 * download button opens the material's file, already downloaded, through the app's FileProvider.
 * The detail is not made visible: its text's web view is built once the window is attached, and
 * Robolectric has no WebView build for its dark-mode check.
 */
@RunWith(RobolectricTestRunner::class)
class CellMaterialsTest {
    /**
     * JUnit makes a new instance for every test, so every test gets a backend of its own and none
     * of its stored data carries over.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        // The backend is stopped first, then Koin's global context, so the next test's application
        // can start Koin again without clashing with this one.
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesTheCurrentMaterialOfTheirCell() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val intent = Intent(RuntimeEnvironment.getApplication(), TalmeRixActivity::class.java)
            .putExtra("CELL_ID_PARAM", 1L).putExtra("CELL_NAME_PARAM", "Célula Esperança")
        val activity = Robolectric.buildActivity(TalmeRixActivity::class.java, intent).setup().get()
        var texts = emptyList<String>()
        // This allows at most 100 rounds of 100 ms, about ten seconds. Idling runs only work
        // already posted to the paused main looper, so the sleep gives real time for the rest to
        // arrive.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The texts list stays empty while no recycler is found yet, and blank texts are
            // dropped so that unfilled rows do not count as loaded.
            texts = recycler(activity.window.decorView)?.let { viewTexts(it) }.orEmpty().filter { it.isNotBlank() }
            if (texts.isNotEmpty()) break
            Thread.sleep(100)
        }
        // The shown texts are the failure message, so a miss reports what the list did hold.
        assertTrue(texts.toString(), texts.any { it.contains("Fé e esperança") })

        // Row 0 holds the week's material. Its click starts the detail activity, which Robolectric
        // records instead of launching.
        recycler(activity.window.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The lifecycle stops before visible(), so the window is never attached.
        val detail = Robolectric.buildActivity(TalmeRixDetailActivity::class.java, shadowOf(activity).nextStartedActivity).create().start().resume().get()
        // The file is written before the tap, at the path the detail looks for under the app's
        // external documents folder. mkdirs creates the Material_de_Célula folder first, or the
        // write would fail.
        File(detail.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Material_de_Célula/fe.pdf").apply { parentFile!!.mkdirs() }.writeText("%PDF")
        // Every view is scanned for a data-binding root of the detail's binding type. The button
        // reached through closeButton is the one that opens the file.
        views(detail.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? TalmeRixDetailBinding }.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent wraps the opening intent in EXTRA_INTENT, and the !! fails the test
        // if nothing was started.
        val opened = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("br.com.velrerix.comcristhebrom.provider", opened.data!!.authority)
    }

    /**
     * This is a depth-first search in child order that returns the first RecyclerView found, or
     * null when the tree has none.
     */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
