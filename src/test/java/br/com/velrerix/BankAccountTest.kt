/*
 * Opens the donations activity against the backend and polls its fragment's view model until the
 * screen state reaches LOADED. It then checks that the donation-type request went out and that the
 * account entry is visible. Clicking the entry must start BankAccountActivity, which is built from
 * that same intent and whose list adapter must report one item.
 */
package br.com.velrerix

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.donation.options.DonationsFragment
import br.com.velrerix.presentation.donation.options.ScreenState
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
import stubs.backend.BackendServer

/**
 * The donation screen, as the home's donations action opens it, loads the donation types
 * from the backend and shows its bank-account entry (the app's setting counts one account image);
 * tapping it opens the bank-account screen with one row per image.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountTest {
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
    fun bankAccountEntryOpensTheAccountImages() {
        val activity = Robolectric.buildActivity(DonationsActivity::class.java).setup().get()
        // single throws unless exactly one DonationsFragment is attached.
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<DonationsFragment>().single()
        var waited = 0
        // Each pass advances the looper clock by 100 ms and sleeps 20 ms; waited++ < 200 caps the
        // loop at 200 passes and ends it quietly, so the assertions below report a timeout.
        while (screen.donationOptionsViewModel.screenStateLiveData.value != ScreenState.LOADED && waited++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The request log is the assertion message, so a failure shows which requests were made
        // instead.
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /api/v1/donation_type/?") })
        // The binding's loadingGroup is the layout's donation_grp_account (DonationBinding3).
        assertEquals(View.VISIBLE, screen.binding.loadingGroup.visibility)

        screen.binding.primaryButton.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BankAccountActivity::class.java.name, intent.component!!.className)
        // The activity is built from the captured intent, so whatever that intent carries reaches
        // the account screen.
        val accounts = Robolectric.buildActivity(BankAccountActivity::class.java, intent).setup().get()
        assertEquals(1, accounts.findViewById<RecyclerView>(R.id.bank_account_rcv).adapter!!.itemCount)
    }
}
