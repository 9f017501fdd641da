/*
 * Declares the payment status checks as Flows: one for the app's pending payment and one for a
 * single 3-D Secure transaction.
 */
package data

import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import kotlinx.coroutines.flow.Flow
import payment2.PendingPayment

/**
 * The payment checks of the backend: the app's pending-payment status and a 3-D Secure result.
 */
interface SearchRepository2 {
    fun getPendingPaymentStatus(): Flow<PendingPayment>

    /**
     * transactionId names the card transaction whose 3-D Secure outcome is asked for.
     */
    fun getThreeDSecurePaymentStatus(transactionId: Long): Flow<PaymentStatus>
}
