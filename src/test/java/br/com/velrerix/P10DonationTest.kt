package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.PaymentBinding3
import app.search.state.UiState
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import donation2.DonationSuccessUI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentDependencies
import payment2.PaymentData
import stubs.backend.BackendServer

/**
 * Job 30: a signed-in member opens the payment sheet for a donation type (as the donation screens
 * do), types 50 reais, confirms, picks Pix and pays; the payment the sheet built is sent through
 * the donation view model to the backend (the reCAPTCHA check the donation screen runs in between
 * needs Play services), ending with the Pix code to copy.
 */
@RunWith(RobolectricTestRunner::class)
class P10DonationTest {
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
    fun memberDonatesByPixThroughThePaymentSheet() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(BasicUserPerson(id = 1, email = "member@church.example", cpf = "52998224725"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val payment = host.getViewModel<PaymentViewModel> { parametersOf(null, PaymentFormState(PaymentDependencies())) }
        val donation = host.getViewModel<DonationViewModel>()

        donation.fetchDonationDetail(1)
        await { donation.donationDetailState.value is UiState.Processed<*> }
        val type = (donation.donationDetailState.value as UiState.Processed<DonationType>).data
        payment.setDonationType(type)
        PaymentFragment().show(host.supportFragmentManager, null)
        await { host.supportFragmentManager.fragments.any { it.view != null } }
        val sheet = DataBindingUtil.findBinding<PaymentBinding3>(host.supportFragmentManager.fragments[0].requireView())!!

        sheet.donationValue.paymentWebViewValue.setText("50")
        sheet.donationValue.paymentWebViewSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PaymentStep.CHOOSE_PAYMENT_FORM.ordinal, sheet.viewFlipper.displayedChild)
        sheet.paymentCore.pixButton.performClick()
        sheet.paymentCore.payButton.performClick()
        await { payment.selectedInstallment.value != null }

        donation.makePixDonation(payment.selectedInstallment.value as PaymentData, type.resourceUri, "")
        await { donation.donationState.value.let { it is UiState.Processed<*> || it is UiState.Error<*> } }
        val state = donation.donationState.value
        assertTrue("state: $state", state is UiState.Processed<*>)
        assertTrue((state as UiState.Processed<DonationSuccessUI>).data.isPix)
        val sent = backend.store().select("p10_donations") { true }
        assertEquals("pix", sent.single().get("method").asString)
        assertEquals(50.0, sent.single().get("value").asDouble, 0.001)
    }
}
