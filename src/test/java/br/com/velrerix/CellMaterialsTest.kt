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
import br.com.velrerix.presentation.base.components.CategoryButtonView
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixActivity
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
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
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesTheCurrentMaterialOfTheirCell() {
        val activity = openMaterials()

        recycler(activity.window.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(TalmeRixDetailActivity::class.java, shadowOf(activity).nextStartedActivity).create().start().resume().get()
        File(detail.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Material_de_Célula/fe.pdf").apply { parentFile!!.mkdirs() }.writeText("%PDF")
        views(detail.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? TalmeRixDetailBinding }.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("br.com.velrerix.comcristhebrom.provider", opened.data!!.authority)
    }

    /** The next tab is left before its first page comes: its late answer must not replace the current material. */
    @Test
    fun keepsTheCurrentMaterialWhenTheNextTabIsLeftBeforeItLoads() {
        val activity = openMaterials()
        synchronized(backend.store()) {
            tab(activity, "Filter next").performClick()
            runLooperUntil { backend.requests().any { "next_pub" in it } }
            tab(activity, "Filter current").performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        runLooperUntil { materials(activity).any { it.contains("A grande colheita") } }
        assertTrue(materials(activity).toString(), materials(activity).any { it.contains("Fé e esperança") })
    }

    /** A next page is loading when the member opens the previous tab: back on the next tab, the page can still be loaded. */
    @Test
    fun loadsTheNextPageAfterAPageLoadWasLeftForAnotherTab() {
        repeat(15) { backend.store().insert("cell_materials", JsonParser.parseString("""{"_cell": 1, "_members": [1], "theme": "Tema $it", "text": "", "start": "2099-02-${10 + it}", "end": "2099-02-${10 + it}", "file": null, "resource_uri": "/api/v1/cell_materials/${4 + it}/"}""").asJsonObject) }
        val activity = openMaterials()
        tab(activity, "Filter next").performClick()
        runLooperUntil { materials(activity).any { it.contains("A grande colheita") } }
        synchronized(backend.store()) {
            recycler(activity.window.decorView)!!.scrollBy(0, 100000)
            runLooperUntil { backend.requests().any { "offset=15" in it } }
            tab(activity, "Filter previous").performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        runLooperUntil { materials(activity).any { it.contains("O bom pastor") } }
        tab(activity, "Filter next").performClick()
        runLooperUntil { materials(activity).any { it.contains("A grande colheita") } }
        recycler(activity.window.decorView)!!.scrollBy(0, 100000)
        awaitUntil({ backend.requests().toString() }) { backend.requests().count { "offset=15" in it } == 2 }
    }

    private fun openMaterials(): TalmeRixActivity {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val intent = Intent(RuntimeEnvironment.getApplication(), TalmeRixActivity::class.java)
            .putExtra("CELL_ID_PARAM", 1L).putExtra("CELL_NAME_PARAM", "Célula Esperança")
        val activity = Robolectric.buildActivity(TalmeRixActivity::class.java, intent).setup().get()
        runLooperUntil { materials(activity).isNotEmpty() }
        assertTrue(materials(activity).toString(), materials(activity).any { it.contains("Fé e esperança") })
        return activity
    }

    private fun materials(activity: TalmeRixActivity): List<String> =
        recycler(activity.window.decorView)?.let { viewTexts(it) }.orEmpty().filter { it.isNotBlank() }

    private fun tab(activity: TalmeRixActivity, text: String): View =
        views(activity.window.decorView).filterIsInstance<CategoryButtonView>().flatMap { views(it) }.first { it is MaterialButton && it.text.startsWith(text) }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
