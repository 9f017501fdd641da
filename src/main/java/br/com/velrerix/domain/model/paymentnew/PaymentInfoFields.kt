/*
 * A validation message is attached to one of these three fields.
 */
package br.com.velrerix.domain.model.paymentnew

/**
 * The payment form's fields that can carry a validation message.
 */
enum class PaymentInfoFields {
    CPF,
    CNPJ,
    CREDIT_CARD
}
