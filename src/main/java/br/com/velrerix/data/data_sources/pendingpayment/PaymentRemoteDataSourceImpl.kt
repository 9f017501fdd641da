/*
 * Fetches pending-payment and 3-D Secure payment status through PaymentService. On a 2xx status
 * each method returns the Retrofit response body, and on any other status it throws HttpException.
 */
package br.com.velrerix.data.data_sources.pendingpayment

import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import br.com.velrerix.data.network.service.PaymentService
import retrofit2.HttpException

class PaymentRemoteDataSourceImpl(private val service: PaymentService) : PendingPaymentRemoteDataSource {
    override suspend fun getPendingPaymentStatus() : PendingPaymentResponse {
        val response = service.getPendingPaymentStatus()
        if (response.isSuccessful) {
            // A successful response with a null body fails here with NullPointerException, not
            // HttpException.
            return response.body()!!
        } else {
            // HttpException wraps the response, so callers can read its status code and error
            // body.
            throw HttpException(response)
        }
    }

    override suspend fun getThreeDSecurePaymentStatus(merchantPaymentAttemptId: Long) : ThreeDSecureResponse {
        val response = service.getThreeDSecurePaymentStatus(merchantPaymentAttemptId)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }
}
