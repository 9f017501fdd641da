/*
 * Serializable flags for which payment methods are offered, with installment and minimum-price
 * settings.
 */
package br.com.velrerix.domain.model.payment

import payment2.PaymentMinPrices

import java.io.Serializable

data class PaymentOptions(
    val billet: Boolean = false,
    val creditCard: Boolean = false,
    val pixAvailable: Boolean = false,
    val installments: Int = 1,
    val showPixWarning: Boolean = false,
    val minPrices: PaymentMinPrices = PaymentMinPrices(),
) : Serializable {

    /**
     * True only when billet is on and both card and Pix are off; the defaults give false.
     */
    fun isBilletTheOnlyPaymentAvailable(): Boolean {
        return billet && !creditCard && !pixAvailable
    }
}
