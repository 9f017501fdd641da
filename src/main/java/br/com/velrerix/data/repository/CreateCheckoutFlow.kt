/*
 * Converts a list of checkout entities into one request, sends it through the remote data source,
 * maps the reply to a domain result and emits it once.
 */
package br.com.velrerix.data.repository

import app.kids.entity.CheckRequestEntity
import app.kids.entity.CheckoutResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createCheckoutFlow(
    checkoutList: List<CheckRequestEntity>,
    collector: FlowCollector<CheckoutResult>
) {
    // The whole list becomes a single request, so one network call covers every entry.
    val kidsCheckOutRequest = checkoutEntityToRequestMapper.map(checkoutList)

    val kidsCheckoutResponse = kidsRemoteDataSource.createCheckout(kidsCheckOutRequest)

    val checkoutResult = checkoutResponseToEntityMapper.map(kidsCheckoutResponse)

    collector.emit(checkoutResult)
}
