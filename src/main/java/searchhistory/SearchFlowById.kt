/*
 * observeById passes the id straight to repository.getThreeDSecurePaymentStatus and returns its
 * result.
 */
package searchhistory

import data.SearchRepository2

class SearchFlowById(private val repository: SearchRepository2) {
    fun observeById(id: Long) = repository.getThreeDSecurePaymentStatus(id)
}
