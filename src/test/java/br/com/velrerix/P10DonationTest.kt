package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.payment.PaymentViewModel2
import app.search.state.UiState
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.donation.options.DonationViewModel
import donation2.DonationSuccessUI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment2.PaymentOption
import stubs.backend.BackendServer

/**
 * Job 30 (its data path; the donation screen waits for its fragments): a signed-in member opens a
 * donation type, fills the payment form for 50 reais by Pix with the CPF of the profile, and the
 * donation view model sends it through the donation use cases and repository to the backend,
 * ending Processed with the Pix code to copy.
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
    fun memberDonatesByPix() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(BasicUserPerson(id = 1, email = "member@church.example", cpf = "52998224725"))
        val viewModel = GlobalContext.get().get<DonationViewModel>()

        viewModel.fetchDonationDetail(1)
        await { viewModel.donationDetailState.value.let { it is UiState.Processed<*> || it is UiState.Error<*> } }
        val type = (viewModel.donationDetailState.value as UiState.Processed<DonationType>).data
        assertEquals("Tithe", type.name)

        // The payment form for the chosen type and amount, as PaymentViewModel.confirmValue builds it.
        val money = Money(50.0, type.currency!!)
        val options = type.paymentOptions
        val form = PaymentViewModel2(
            PaymentOption(type.id.toInt(), type.resourceUri, options.billet, options.billet, 3, options.creditCard,
                options.pixAvailable, options.installments, false, money, type.isRecurrenceEnabled,
                options.showPixWarning, options.minPrices),
            type.allowLegalPerson,
        )
        form.selectMethod(PaymentMethod.PIX)
        assertTrue(form.isDocumentValid())
        val payment = form.buildPayment(money)!!

        viewModel.makePixDonation(payment, type.resourceUri, "")
        await { viewModel.donationState.value.let { it is UiState.Processed<*> || it is UiState.Error<*> } }

        val state = viewModel.donationState.value
        assertTrue("state: $state", state is UiState.Processed<*>)
        val success = (state as UiState.Processed<DonationSuccessUI>).data
        assertTrue(success.isPix)
        assertTrue(success.barcodeRaw!!.isNotEmpty())
        val sent = backend.store().select("p10_donations") { true }
        assertEquals(1, sent.size)
        assertEquals("pix", sent[0].get("method").asString)
        assertEquals(50.0, sent[0].get("value").asDouble, 0.001)
    }
}
