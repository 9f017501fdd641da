/*
 * Callbacks from the transaction list rows to their host. EventTransactionListActivity implements
 * all five and routes share, coupon and QR code to the same ticket detail.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import br.com.velrerix.presentation.event.model.EventTransactionListModel

/**
 * What the rows of the transaction list hand back to the screen that shows them.
 */
interface TransactionListListener {
    fun openEventTicketDetail(model: EventTransactionListModel)
    fun onCancelClick(model: EventTransactionListModel)
    fun onShowShareTicketDialog(model: EventTransactionListModel)
    fun onShowCouponCode(model: EventTransactionListModel)
    fun onShowTicketQrCodeClick(model: EventTransactionListModel)
}
