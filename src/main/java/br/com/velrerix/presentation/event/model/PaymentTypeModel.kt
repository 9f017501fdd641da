/*
 * Maps a PaymentMethod to the string resource of its display label; BOLETO and BILLET share one
 * label.
 */
package br.com.velrerix.presentation.event.model

import androidx.annotation.StringRes
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.paymentnew.PaymentMethod

class PaymentTypeModel(private val entity: PaymentMethod) {

    /**
     * The when has no else branch, so adding a PaymentMethod constant fails compilation until it
     * gets a label here.
     */
    @StringRes
    fun getLabelResId() = when (entity) {
        PaymentMethod.BOLETO, PaymentMethod.BILLET -> StringResources.payment_type_billet
        PaymentMethod.CREDIT_CARD -> StringResources.payment_type_credit_card
        PaymentMethod.PIX -> StringResources.payment_type_pix
        PaymentMethod.UNKNOWN -> StringResources.payment_type_unknown
        PaymentMethod.FREE -> StringResources.payment_type_free
        PaymentMethod.EXTERNAL -> StringResources.payment_type_external
    }
}
