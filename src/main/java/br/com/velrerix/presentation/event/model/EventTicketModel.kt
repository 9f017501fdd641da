/*
 * Wraps a ticket entity for display, turning nullable nested fields into strings with fallbacks.
 * The owner assigns the callback properties, and a retry click from the binding adapter is
 * forwarded to retryLoadingBuyerInfoList.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import app.bindingadapters.RetryListener
import br.com.velrerix.R
import app.event.ticket.EventTicket

import java.io.Serializable

class EventTicketModel(val entity: EventTicket, private val resource: Resources) :
    RetryListener, Serializable {

    val buyerInfoListResponse = MutableLiveData<Any>()
    /**
     * Both callbacks default to no-ops, so invoking them before assignment does nothing.
     */
    var closeDialog: () -> Unit = {}
    var retryLoadingBuyerInfoList: () -> Unit = {}

    val code: String?
        get() = entity.code

    val ticketType: String?
        get() = entity.ticketType?.name

    val eventTitle: String?
        get() = entity.event?.name

    fun getFormattedDateToShowOnTicket(context: Context): String = entity.event?.dateInterval?.formatInterval(context) ?: ""

    val local: String
        get() = entity.event?.location?.getShortLocation() ?: ""

    val ownerName: String
        get() = entity.owner?.name ?: ""

    /**
     * Uses fullName unless it is null or blank, then falls back to the owner's name, which may
     * itself be "".
     */
    val ticketOwnerName: String
        get() = entity.fullName.let {
            if (!it.isNullOrBlank()) {
                it
            } else {
                ownerName
            }
        }

    fun showTicketOwnerName(): Boolean = ticketOwnerName.isNotEmpty()

    val isFreeEvent: Boolean?
        get() = entity.price?.isZero

    val startSpecificDate
        get() =
            "${entity.event?.dateInterval?.startDate?.index} - ${entity.event?.dateInterval?.startDate?.count}"

    /**
     * A zero price shows the localized free label, and a missing price shows "".
     */
    val price: String
        get() {
            val isZeroPrice = entity.price?.isZero ?: false
            if (isZeroPrice) {
                return resource.getString(R.string.payment_type_free)
            }
            return entity.price?.toString() ?: ""
        }

    /**
     * entity.method is used unless the event is free; a null price counts as not free. For
     * example, a free ticket with method "card" and no transaction method yields " - ".
     */
    val paymentType: String
        get() {
            val method: String? = entity.method
            val canGetPaymentMethod: Boolean = isFreeEvent != true && method != null
            if (canGetPaymentMethod) {
                return method ?: ""
            }
            var transactionPaymentMethod: String? = entity.transaction?.method
            if (transactionPaymentMethod != null) {
                return transactionPaymentMethod
            }
            return " - "
        }

    val paymentStatus: String?
        get() = entity.status

    override fun onRetryClick() {
        retryLoadingBuyerInfoList.invoke()
    }
}
