/*
 * Retrofit calls for billing: the app's pending payment status and the status of one 3-D Secure
 * attempt.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentService {

    /**
     * The app's billing status, checked by the splash screen.
     */
    @GET("v1/payment/pending_status/")
    suspend fun getPendingPaymentStatus(): Response<PendingPaymentResponse>

    /**
     * The attempt id is a Long placed in the path, so 42 gives
     * v1/payment/three_d_secure/42/status/.
     */
    @GET("v1/payment/three_d_secure/{merchant_payment_attempt_id}/status/")
    suspend fun getThreeDSecurePaymentStatus(
        @Path("merchant_payment_attempt_id") merchantPaymentAttemptId: Long,
    ): Response<ThreeDSecureResponse>
}
