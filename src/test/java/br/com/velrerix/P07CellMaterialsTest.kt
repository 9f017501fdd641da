package br.com.velrerix

import analytics.UserSession
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixActivity
import org.junit.After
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
 * Job 25 (cell materials): a cell member opens the materials screen of their cell, which lists the
 * material of the current week from the backend (through TalmeRixViewModel, the material use
 * cases, CellManagementRepositoryImpl and CellService).
 */
@RunWith(RobolectricTestRunner::class)
class P07CellMaterialsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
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
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = recycler(activity.window.decorView)?.let { texts(it) }.orEmpty()
            if (texts.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertTrue(texts.toString(), texts.any { it.contains("Fé e esperança") })
    }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
