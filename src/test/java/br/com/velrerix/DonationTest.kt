/*
 * Every payment test starts from openPaymentStep. It optionally signs the member in, waits for the
 * donation types, opens the first type's payment sheet, types the amount and moves the sheet to
 * the payment-form page. From there a test picks a method and presses pay, waits for the
 * activity-scoped PaymentViewModel to hold the selected installment, and hands it to
 * processPayment. Results are read from the stub store's tables and the newest Robolectric dialog.
 * The empty-state test instead removes every donation type before the screen loads and re-inserts
 * one before tapping reload.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.CreditCardHeaderItemBinding
import app.databinding.PaymentBinding3
import app.dialogs.BilletSuccessDialog
import app.dialogs.PixSuccessDialog
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.components.CreditCardView
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.donation.options.DonationsFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment2.PaymentData
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * A signed-in member opens the donation screen, picks the highlighted donation type, types
 * 120.50 reais key by key in the payment sheet, confirms, picks Pix and pays; the screen sends the
 * donation to the backend and shows the Pix code to copy. The reCAPTCHA check the screen runs before
 * sending needs Play services, so the test hands the sheet's payment to the fragment's
 * processPayment, the step a passed check takes.
 */
@RunWith(RobolectricTestRunner::class)
class DonationTest {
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

    /** A signed-in member's (or a signed-out donor's) donation screen, its highlighted type's sheet at the payment step (120.50 reais). */
    private fun openPaymentStep(signedIn: Boolean = true): Triple<DonationsActivity, DonationsFragment, PaymentBinding3> {
        if (signedIn) {
            val member = backend.store().findBy("users", "email", "member@church.example")
            UserSession.getInstance().setToken(backend.store().signIn(member))
            // The session user gets a CPF here. The signed-out test types the same number into the
            // card form instead.
            UserSession.getInstance().setBasicUserPerson(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java).copy(cpf = "52998224725"))
        }
        val activity = Robolectric.buildActivity(DonationsActivity::class.java).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<DonationsFragment>().single()
        // Both the adapter count and the child count must be above zero, so row 0 has been laid
        // out and can be clicked.
        runLooperUntil { (screen.binding.secondaryRecyclerView.adapter?.itemCount ?: 0) > 0 && screen.binding.secondaryRecyclerView.childCount > 0 }

        screen.binding.secondaryRecyclerView.getChildAt(0).performClick()
        runLooperUntil { screen.childFragmentManager.fragments.any { it is PaymentFragment && it.view != null } }
        // The sheet's binding is taken from the PaymentFragment's view, which exists only after
        // the wait above.
        val sheet = DataBindingUtil.findBinding<PaymentBinding3>(screen.childFragmentManager.fragments.first { it is PaymentFragment }.requireView())!!
        // Typed key by key at the cursor, where the field's money mask leaves it.
        val value = sheet.donationValue.paymentWebViewValue
        "12050".forEach { value.text!!.insert(maxOf(value.selectionStart, 0), it.toString()) }
        assertEquals("R$120.50", value.text.toString())
        sheet.donationValue.paymentWebViewSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The flipper's pages follow PaymentStep's order, so the page index equals the step's
        // ordinal.
        assertEquals(PaymentStep.CHOOSE_PAYMENT_FORM.ordinal, sheet.viewFlipper.displayedChild)
        return Triple(activity, screen, sheet)
    }

    @Test
    fun memberDonatesByPixFromTheDonationScreen() {
        val (activity, screen, sheet) = openPaymentStep()
        sheet.paymentCore.pixButton.performClick()
        sheet.paymentCore.payButton.performClick()
        // The sheet writes the selection to the activity-scoped view model, so asking the activity
        // for it returns the same instance.
        val payment = activity.getViewModel<PaymentViewModel>()
        runLooperUntil { payment.selectedInstallment.value != null }

        // The donation type URI and a token string are passed as they would be after a passed
        // check.
        screen.processPayment(payment.selectedInstallment.value as PaymentData, "/api/v1/donation_type/1/", "recaptcha-token")
        runLooperUntil { ShadowDialog.getLatestDialog() is PixSuccessDialog }
        val dialog = ShadowDialog.getLatestDialog() as PixSuccessDialog
        val sent = backend.store().select("donations") { true }
        // single() also checks that exactly one donation reached the backend.
        assertEquals("pix", sent.single().get("method").asString)
        // The 0.001 delta absorbs floating-point error in 120.5.
        assertEquals(120.5, sent.single().get("value").asDouble, 0.001)
        // The dialog shows the same Pix key the backend stored for the donation.
        assertEquals(sent.single().get("pix_key").asString, dialog.codeView.text.toString())
    }

    @Test
    fun memberGetsTheBankSlipAndWhereItsConfirmationGoes() {
        val (activity, screen, sheet) = openPaymentStep()
        // The billet button selects the bank slip before pay is pressed.
        sheet.paymentCore.billetButton.performClick()
        sheet.paymentCore.payButton.performClick()
        val payment = activity.getViewModel<PaymentViewModel>()
        runLooperUntil { payment.selectedInstallment.value != null }

        screen.processPayment(payment.selectedInstallment.value as PaymentData, "/api/v1/donation_type/1/", "recaptcha-token")
        runLooperUntil { ShadowDialog.getLatestDialog() is BilletSuccessDialog }
        val dialog = ShadowDialog.getLatestDialog() as BilletSuccessDialog
        assertEquals("Ana Souza", dialog.titleView.text.toString())
        // The confirmation text ends with the signed-in member's e-mail.
        assertTrue(dialog.confirmationTimeView.text.endsWith("The confirmation goes to member@church.example."))
    }

    /** A church with no donation types nor bank accounts yet: the empty state's reload finds the type added since. */
    @Test
    fun emptyDonationScreenReloads() {
        // Sets the Koin property donation.bankAccount.count to 0, so the church has no bank
        // accounts, as the test note says.
        GlobalContext.get().setProperty("donation.bankAccount.count", "0")
        // The types are read before they are removed, so one of them can be re-inserted later.
        val types = backend.store().select("donation_types") { true }
        types.forEach { backend.store().remove("donation_types", it.get("id").asLong) }
        val screen = Robolectric.buildActivity(DonationsActivity::class.java).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<DonationsFragment>().single()
        // Non-empty header text marks the empty state as shown.
        runLooperUntil { screen.binding.headerSection.text.text.isNotEmpty() }
        // The type is inserted only after the empty state shows, so only the reload can find it.
        backend.store().insert("donation_types", types.first())
        assertTrue(screen.binding.headerSection.reloadButton.isVisible)
        screen.binding.headerSection.reloadButton.performClick()
        runLooperUntil { (screen.binding.secondaryRecyclerView.adapter?.itemCount ?: 0) > 0 }
        // After the reload the list's scroll view shows and the empty-state layout is hidden.
        assertTrue(screen.binding.scrollView.isVisible && !screen.binding.headerSection.layout.isVisible)
    }

    @Test
    fun memberAddsACardOnTheSheet() {
        // Only the sheet's binding is needed here, so the third part of the triple is taken.
        val core = openPaymentStep().third.paymentCore
        core.creditCardButton.performClick()
        // This opens the add-card form on top of the saved-card list.
        core.addCreditCardButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(core.creditCardContainer.isVisible && core.containerLayout.isVisible)
        // The card is typed into the form reached through creditCardBack.
        typeCard(core.creditCardBack)
        // payButton2 saves the typed card.
        core.payButton2.performClick()
        // The list's first row is its add-card header.
        runLooperUntil { core.creditCardList.adapter?.itemCount == 2 }
        assertEquals(2, core.creditCardList.adapter?.itemCount)
        // The form is hidden again once the card is saved.
        assertFalse(core.containerLayout.isVisible)
        val header = DataBindingUtil.getBinding<CreditCardHeaderItemBinding>(core.creditCardList.getChildAt(0))!!
        assertEquals("Add credit card", header.titleText.text.toString())
    }

    /**
     * Fills the card view's four fields: number, holder name, expiry as month/year, and security
     * code.
     */
    private fun typeCard(form: CreditCardView) {
        form.findViewById<EditText>(R.id.widget_credit_card_edt_number).setText("4111111111111111")
        form.findViewById<EditText>(R.id.widget_credit_card_edt_name).setText("Maria Souza")
        form.findViewById<EditText>(R.id.widget_credit_card_edt_validate).setText("08/29")
        form.findViewById<EditText>(R.id.widget_credit_card_edt_cvv).setText("123")
    }

    /** A signed-out donor pays with the card typed in the sheet's own card form. */
    @Test
    fun signedOutDonorPaysWithTheFormsCard() {
        val (activity, _, sheet) = openPaymentStep(signedIn = false)
        val core = sheet.paymentCore
        core.creditCardButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A signed-out donor has no saved cards, so the empty card container is shown.
        assertTrue(core.creditCardEmptyContainer.isVisible)
        typeCard(core.creditCardFront)
        // The second additional input takes the CPF that the session supplies in the signed-in
        // tests.
        core.creditCardAdditionalInfo.inputTwo.setText("52998224725")
        core.payButton.performClick()
        val payment = activity.getViewModel<PaymentViewModel>()
        runLooperUntil { payment.selectedInstallment.value != null }
        // The installment carries the number typed in the form, which shows the form's card was
        // the one used.
        assertEquals("4111111111111111", (payment.selectedInstallment.value as PaymentData?)?.cardNumber)
    }
}
