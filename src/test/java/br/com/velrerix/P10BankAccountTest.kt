package br.com.velrerix

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 33: the bank-account images the donation screen offers (their count is the app's setting)
 * open in the bank-account screen, one row per image.
 */
@RunWith(RobolectricTestRunner::class)
class P10BankAccountTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun bankAccountImagesAreListed() {
        val options = GlobalContext.get().get<DonationOptionsViewModel>()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BankAccountActivity.start(host, options.buildBankAccountNames())

        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(BankAccountActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.bank_account_rcv)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
