/*
 * Describes one donation option as an immutable value, with equals, hashCode and copy built from
 * all nine constructor properties.
 */
package br.com.velrerix.domain.model.donation

import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.payment.PaymentOptions
import java.io.Serializable

/**
 * Java serialization of an instance throws unless the PaymentOptions and Currency values it holds
 * are also serializable.
 */
data class DonationType(
    val id: Long,
    val name: String,
    val image: String?,
    val highlighted: Boolean,
    val isRecurrenceEnabled: Boolean,
    val paymentOptions: PaymentOptions,
    val resourceUri: String,
    val currency: Currency?,
    val allowLegalPerson: Boolean
) : Serializable
