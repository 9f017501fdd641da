/*
 * Pairs a transaction with optional payment data and a closeDialog callback that does nothing
 * until a caller replaces it.
 */
package br.com.velrerix.presentation.event.model

import app.event.ticket.EventTransactionOutput
import payment2.PaymentData

class EventSessionModel(entity: EventTransactionOutput, val paymentInfo: PaymentData?) : PaymentItemBase(entity) {

    var closeDialog: () -> Unit = {}
}
