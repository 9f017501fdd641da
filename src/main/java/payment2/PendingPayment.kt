/*
 * Wraps a pending payment's app status enum in a data class.
 */
package payment2

import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum

public data class PendingPayment(val appStatus: PendingPaymentAppStatusEnum)
