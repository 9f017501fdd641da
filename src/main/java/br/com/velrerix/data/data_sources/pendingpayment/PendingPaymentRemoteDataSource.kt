/*
 * Two suspending status checks: the pending payment, and a 3-D Secure payment looked up by its
 * merchant payment attempt id.
 */
package br.com.velrerix.data.data_sources.pendingpayment

import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse

interface PendingPaymentRemoteDataSource {
    suspend fun getPendingPaymentStatus(): PendingPaymentResponse

    suspend fun getThreeDSecurePaymentStatus(merchantPaymentAttemptId: Long): ThreeDSecureResponse
}
