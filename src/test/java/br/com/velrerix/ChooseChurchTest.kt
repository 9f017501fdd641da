/*
 * Saves subgroup 1 from the store in the session, then opens the chooser and counts the church
 * rows in the first adapter of the list's ConcatAdapter. Typing in the search field brings the
 * count from 3 down to 1. The list is then laid out by hand so that the remaining row has a view
 * holder to tap. The choice comes back through the activity's result code and its
 * GROUP_NAME_SELECTED extra.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.models.SubGroup
import br.com.velrerix.presentation.wellelix.ChooseWelleLixActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * The church chooser lists the churches of the app's subgroup from the backend, a search
 * narrows them, and the tapped church goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseChurchTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberFindsAndPicksAChurch() {
        val subgroup = Store.publicView(backend.store().find("subgroups", 1))
        UserSession.getInstance().saveSubGroup(Gson().fromJson(subgroup, SubGroup::class.java))

        val activity = Robolectric.buildActivity(ChooseWelleLixActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.choose_tertiary_group_prv_churches)
        // The count is read through a lambda, so every check sees the current value. Only the
        // first concatenated adapter is counted, the one holding the churches.
        val rows = { (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0].itemCount }
        // Three is the number of churches the seeded store lists for subgroup 1.
        runLooperUntil { rows() == 3 }
        assertEquals(3, rows())

        // "river" matches only the Riverside church, so the three rows narrow to one.
        activity.findViewById<EditText>(R.id.choose_tertiary_group_edt_search).setText("river")
        runLooperUntil { rows() == 1 }
        assertEquals(1, rows())

        // Without a measure and layout pass the list binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a row sets RESULT_OK and the church's name as the result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Example Community Church - Riverside", shadowOf(activity).resultIntent.getStringExtra("GROUP_NAME_SELECTED"))
    }
}
