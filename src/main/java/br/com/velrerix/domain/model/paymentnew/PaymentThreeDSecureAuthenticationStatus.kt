/*
 * CANCEL is kept apart from FAILURE, so a dismissed challenge can be told apart from a failed one.
 */
package br.com.velrerix.domain.model.paymentnew

/**
 * How the card holder's 3-D Secure authentication ended.
 */
enum class PaymentThreeDSecureAuthenticationStatus {
    SUCCESS,
    FAILURE,
    CANCEL,
}
