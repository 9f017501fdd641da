/*
 * True only when both threeDSecure and paymentData are non-null.
 */
package donation2

fun DonationSuccessUI.isReadyForPayment() = this.threeDSecure != null && this.paymentData != null
