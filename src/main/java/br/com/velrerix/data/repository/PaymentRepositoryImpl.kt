/*
 * Exposes payment status lookups as cold flows. Each collection calls the remote data source once
 * inside unsafeApiCall, turns the response into a value, emits it, and runs that upstream work on
 * the IO dispatcher.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.pendingpayment.PendingPaymentRemoteDataSource
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import app.mapper2.Mapper
import payment2.PendingPayment
import data.SearchRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PaymentRepositoryImpl(
    private val paymentRemoteDataSource: PendingPaymentRemoteDataSource,
    private val pendingPaymentResponseToEntityMapper: Mapper<PendingPaymentResponse, PendingPayment>
) : SearchRepository2 {
    /**
     * The emitted type comes from the mapper's output, so this returns an inferred flow of
     * PendingPayment rather than a declared type.
     */
    override fun getPendingPaymentStatus() = flow {
        unsafeApiCall {
            val response = paymentRemoteDataSource.getPendingPaymentStatus()
            val paymentStatus = pendingPaymentResponseToEntityMapper.map(response)

            emit(paymentStatus)
        }
    }.flowOn(Dispatchers.IO)

    override fun getThreeDSecurePaymentStatus(transactionId: Long): Flow<PaymentStatus> = flow {
        unsafeApiCall {
            val response = paymentRemoteDataSource.getThreeDSecurePaymentStatus(transactionId)
            // Only a true success flag yields PAID; any false response emits PENDING rather than a
            // failure status.
            if(response.success)
                emit(PaymentStatus.PAID)
            else
                emit(PaymentStatus.PENDING)
        }
    }.flowOn(Dispatchers.IO)
}
