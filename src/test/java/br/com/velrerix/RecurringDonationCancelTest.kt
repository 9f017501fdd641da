/*
 * Creates a real monthly card donation through the app's BankAccountApi from Koin, and checks the
 * stub backend stored exactly one. It then opens the donation report and finds the recurring
 * fragment's single row. After checking value, type, status and next-charge date, it taps cancel
 * and confirms. The backend store must end with status "canceled" and the row must rebind to its
 * canceled text and last-payment date. A second tap must open no new dialog. The store record and
 * the adapter item are separate states, so each is awaited on its own.
 */
package br.com.velrerix

import analytics.DateFormatter
import analytics.UserSession
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.CustomDialog
import app.donation.report.RecurrentDonationCancelFragment
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import data.BankAccountApi
import donation.DonationPayment
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import payment2.PaymentData
import report.ReportAdapter
import stubs.backend.BackendServer

/**
 * A signed-in member who gave a monthly card donation opens the donation report, sees it
 * active and cancels it through the confirmation dialog; the backend marks it canceled and the row
 * says so, with the day of its last payment.
 */
@RunWith(RobolectricTestRunner::class)
class RecurringDonationCancelTest {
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

    @Test
    fun memberCancelsAMonthlyDonation() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        // The session token comes from the store's own signIn, so report and cancel calls are made
        // as this member.
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // The monthly card donation goes through the app's donation repository; the card
        // processor stand-in approves it only because this test says so.
        backend.store().insert("card_approvals", JsonObject())
        // runBlocking holds the test until the payment call returns, so the donations table is
        // filled before it is read.
        val sent = runBlocking {
            GlobalContext.get().get<BankAccountApi>().execute(DonationPayment("/api/v1/donation_type/1/",
                PaymentData("credit", Money(30.0, Currency.BRL), "52998224725", null, "Maria Souza", "4111111111111111", "123", 2029, 8, 1, true, 5)))
        }
        // The result's text is the failure message, so a rejected payment shows why.
        assertTrue(sent.toString(), sent is Result.Success)
        // single() also asserts that exactly one donation exists.
        val donation = backend.store().select("donations") { true }.single()

        val activity = Robolectric.buildActivity(DonationReportTabsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecurrentDonationCancelFragment>().single()
        // The adapter fills after the report request returns; the assertion message adds the
        // fragment's message text to explain an empty list.
        runLooperUntil { fragment.adapter.itemCount == 1 }
        assertEquals("message: ${fragment.messageView?.text}", 1, fragment.adapter.itemCount)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.fragment_donation_report_list)
        // The list is measured and laid out by hand so that position 0 has a view holder.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as ReportAdapter.ViewHolder
        // The report has its one-off tab too; each row tells the donation's value and type.
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Single", "Recurring"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(Money(30.0, Currency.BRL).toString(), row.valueView.text.toString())
        assertEquals("Tithe", row.typeView.text.toString())
        // The expected status is built from the same string resources with the active label
        // inserted, so the check does not depend on the translation.
        assertEquals(activity.getString(StringResources.donation_report_type_recurrent_status_label, activity.getString(StringResources.donation_report_status_active_label)), row.statusView.text.toString())
        // The next charge is on the chosen day of the month (the 5th).
        assertTrue(row.dateView.text.toString(), row.dateView.text.toString().startsWith(activity.getString(StringResources.donation_report_type_recurrent_next_label, "05/")))
        row.cancelButton.performClick()
        val confirm = ShadowDialog.getLatestDialog() as CustomDialog
        // Only the buttons the fragment sets show; the dialog's neutral and share buttons stay hidden.
        assertEquals(View.GONE, confirm.neutralButton.visibility)
        // The negative button is the one wired to the cancel request here.
        confirm.negativeButton.performClick()

        // The store is awaited first, then the adapter item, because the row updates only after
        // the backend answers.
        runLooperUntil { backend.store().find("donations", donation.get("id").asLong).get("status").asString == "canceled" }
        assertEquals("canceled", backend.store().find("donations", donation.get("id").asLong).get("status").asString)
        runLooperUntil { fragment.adapter.items[0].status.name == "CANCELED" }
        // A fresh layout rebinds the row, and its holder is looked up again, because the earlier
        // one may show the old state.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val canceledRow = list.findViewHolderForAdapterPosition(0) as ReportAdapter.ViewHolder
        assertEquals(activity.getString(StringResources.donation_report_type_recurrent_btn_canceled), canceledRow.cancelButton.text.toString())
        // The canceled row tells the last payment: the monthly charge made when it was given.
        assertEquals(activity.getString(StringResources.donation_report_type_recurrent_last_label, DateFormatter.format(Calendar.getInstance(), activity.getString(StringResources.donation_report_type_recurrent_date_format))), canceledRow.dateView.text.toString())
        // Captured dialog reference: the next tap must leave the same dialog as the latest one,
        // proving no new dialog opened.
        assertTrue(ShadowDialog.getLatestDialog() is CustomDialog)
        // The canceled row's button asks nothing more.
        val shown = ShadowDialog.getLatestDialog()
        canceledRow.cancelButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog() === shown)
    }
}
