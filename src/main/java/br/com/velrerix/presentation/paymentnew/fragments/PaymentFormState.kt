/*
 * Holds the payment form's selected donation type in LiveData, and passes the option flags and
 * payment creation through to the PaymentBehavior given at construction.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import payment.PaymentBehavior
import br.com.velrerix.domain.model.donation.DonationType
import app.payment.PaymentViewModel2

class PaymentFormState(
    private var paymentBehavior: PaymentBehavior,
    type: DonationType? = null,
) {

    private val donationType = MutableLiveData(type)
    val donationTypeLiveData: LiveData<DonationType?> = donationType

    /**
     * With no donation type set, this reports legal persons as not allowed.
     */
    val isLegalPersonAllowed: Boolean
        get() = donationType.value?.allowLegalPerson ?: false

    // Flags delegated to the payment behavior
    val isOptionOneEnabled: Boolean get() = paymentBehavior.isOptionOneEnabled()
    val isOptionTwoEnabled: Boolean get() = paymentBehavior.isOptionTwoEnabled()
    val isOptionThreeEnabled: Boolean get() = paymentBehavior.isOptionThreeEnabled()
    val isOptionFourEnabled: Boolean get() = paymentBehavior.isOptionFourEnabled()
    val isOptionFiveEnabled: Boolean get() = paymentBehavior.isOptionFiveEnabled()

    fun createPayment(viewModel: PaymentViewModel2?) = paymentBehavior.createPayment(viewModel)

    /**
     * This assigns value directly, so it must run on the main thread, and observers of
     * donationTypeLiveData then receive the new type.
     */
    fun setDonationType(type: DonationType) {
        donationType.value = type
    }
}
