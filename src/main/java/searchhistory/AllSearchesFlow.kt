/*
 * observeAll hands back whatever repository.getPendingPaymentStatus() returns, unchanged.
 */
package searchhistory

import data.SearchRepository2

class AllSearchesFlow(private val repository: SearchRepository2) {
    fun observeAll() = repository.getPendingPaymentStatus()
}
