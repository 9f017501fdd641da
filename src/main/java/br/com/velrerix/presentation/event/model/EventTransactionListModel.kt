/*
 * Wraps a ticket purchase for the transaction list. It exposes display values for the ticket
 * chosen by selectedTicketPos and forwards user actions to the listener. The closeDialog and retry
 * callbacks do nothing until assigned.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.bindingadapters.RetryListener
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.event.pages.transaction_list.TransactionListListener
import app.event.ticket.EventTicket
import app.event.ticket.EventTransactionOutput
import java.io.Serializable

class EventTransactionListModel(
    entity: EventTransactionOutput,
    private val resource: Resources,
    private val listener: TransactionListListener
) : PaymentItemBase(entity), RetryListener, Serializable {

    var selectedTicketModel = MutableLiveData<List<EventTicketModel>?>(null)
    /**
     * Index into entity.tickets used by every selected-ticket getter; it must stay within the
     * list, since List.get throws otherwise.
     */
    var selectedTicketPos = 0
    var closeDialog: () -> Unit = { }
    var retryLoadingBuyerInfoList: () -> Unit = { }

    /**
     * Maps the tickets into a fresh LiveData on every call, holding null when the entity has no
     * ticket list.
     */
    fun getTicketList(): MutableLiveData<List<EventTicketModel>?> {
        return MutableLiveData(entity.tickets
            ?.map { EventTicketModel(it, resource) })
    }

    fun cancelTransaction() {
        listener.onCancelClick(this)
    }

    /**
     * Joins the start label and title; a missing part is concatenated as the text "null" by
     * Kotlin's nullable string plus.
     */
    fun getStartSpecificDate(): String {
        return entity.event?.dateInterval?.startDate?.label + " - " +
                entity.event?.dateInterval?.startDate?.title + "h"
    }

    override fun onRetryClick() {
        retryLoadingBuyerInfoList()
    }

    /**
     * Shareable payments open the share dialog; others show the coupon code.
     */
    override var copyCode: () -> Unit = {
        if (entity.payment.isShareable()) {
            listener.onShowShareTicketDialog(this)
        } else {
            listener.onShowCouponCode(this)
        }
    }

    fun showTicketOwnerName() = getTicketOwnerName().isNotEmpty()

    fun showQrCode() = entity.payment.isQrCodeAvailable()

    fun qrCodeAvailable() = entity.payment.isQrCodeAvailable()

    fun showCopyBilletDigitsButton() =
        entity.payment.isBoleto() && !billetDigits.isNullOrEmpty()

    /**
     * Shown only for free transactions whose event interval is inactive; a missing event or a null
     * priceFree hides it.
     */
    fun showCancelButton() =
        entity.priceFree == true && entity.event?.isDateIntervalActive() == false

    fun showPaymentStatus() = entity.priceFree == false

    fun getEventTitle() = entity.event?.name

    fun getLocal() = entity.event?.location?.getShortLocation() ?: ""

    fun getPrice(): String {
        return if (entity.price?.isZero == true) {
            resource.getString(StringResources.payment_type_free)
        } else entity.price?.toString() ?: ""
    }

    fun getSelectedTicket(): EventTicket? = entity.tickets?.get(selectedTicketPos)

    fun getTicketType(): String? = getSelectedTicket()?.ticketType?.name

    fun getCode() = getSelectedTicket()?.code

    fun openTicketsQrCode() {
        listener.onShowTicketQrCodeClick(this)
    }

    /**
     * For example, position 1 of 3 tickets formats as 2 and 3. A single ticket uses the
     * unique-ticket label, and a null list falls into the numbered form with a total of 1.
     */
    fun getTicketPositionLabel(context: Context): String {
        return if (getTicketList().value?.size == 1) {
            context.resources.getString(StringResources.event_ticket_detail_item_unique_ticket)
        } else context.resources.getString(
            StringResources.event_ticket_detail_ticket_number,
            selectedTicketPos + 1,
            getTicketList().value?.size ?: 1
        )
    }

    /**
     * Prefers the ticket's full name, then the owner's name, then an empty string, which also
     * hides the owner row.
     */
    fun getTicketOwnerName(): String {
        getSelectedTicket()?.fullName?.let {
            return it
        }

        return getSelectedTicket()?.owner?.name ?: ""
    }

    fun getFormattedDateToShowOnTicket(context: Context): String {
        return entity.event?.dateInterval?.formatInterval(context) ?: ""
    }
}
