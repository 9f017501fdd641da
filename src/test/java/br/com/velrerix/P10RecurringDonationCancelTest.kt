package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.CustomDialog
import app.donation.report.RecurrentDonationCancelFragment
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import com.google.gson.JsonParser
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
import report.ReportAdapter
import stubs.backend.BackendServer

/**
 * Job 32: a signed-in member opens the donation report, sees the monthly donation and cancels it
 * through the confirmation dialog; the backend marks it canceled and the row says so.
 */
@RunWith(RobolectricTestRunner::class)
class P10RecurringDonationCancelTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun memberCancelsAMonthlyDonation() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val donation = backend.store().insert("p10_donations", JsonParser.parseString(
            """{"_user": 1, "is_recurrent": true, "status": "active", "method": "credit", "value": 30.0, "currency": "BRL",
               "datetime": "2026-01-05T10:00:00", "next_payment_date": "2026-02-05", "donation_type": {"name": "Tithe"}}"""
        ).asJsonObject)

        val activity = Robolectric.buildActivity(DonationReportTabsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecurrentDonationCancelFragment>().single()
        await { fragment.adapter.itemCount == 1 }
        assertEquals("message: ${fragment.messageView?.text}", 1, fragment.adapter.itemCount)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.fragment_donation_report_list)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as ReportAdapter.ViewHolder
        row.cancelButton.performClick()
        val confirm = ShadowDialog.getLatestDialog() as CustomDialog
        confirm.negativeButton.performClick()

        await { backend.store().find("p10_donations", donation.get("id").asLong).get("status").asString == "canceled" }
        assertEquals("canceled", backend.store().find("p10_donations", donation.get("id").asLong).get("status").asString)
        await { fragment.adapter.items[0].status.name == "CANCELED" }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val canceledRow = list.findViewHolderForAdapterPosition(0) as ReportAdapter.ViewHolder
        assertEquals(activity.getString(StringResources.donation_report_type_recurrent_btn_canceled), canceledRow.cancelButton.text.toString())
        assertTrue(ShadowDialog.getLatestDialog() is CustomDialog)
    }
}
