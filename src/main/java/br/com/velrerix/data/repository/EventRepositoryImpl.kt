/*
 * Serves event data by passing each query or command to a remote event data source and turning its
 * network responses into domain entities through injected mappers. Most methods run their work
 * inside safeApiCall and hand back Result.Success with the mapped value. Date filters are turned
 * into strings and the category ids are joined before the list request goes out. Free or unpaid
 * transactions go to separate endpoints and give back a placeholder output. Coupon removal is the
 * one exception: it is a cold flow built on unsafeApiCall instead of a Result.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.network.model.event.EventCategoryResponse
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import data.EventRepository
import dates.format
import app.event.ticket.EventDetailsEntity
import app.events.EventCategory
import app.event.ticket.EventTicket
import app.event.ticket.EventTicketBuyerInfo
import app.event.ticket.EventTicketInfoFieldFile
import app.event.ticket.EventTicketInfoFieldFileSubmit
import app.event.ticket.EventTransactionInput
import app.event.ticket.EventTransactionOutput
import eventmapper.toEventDiscountCoupon
import java.util.Date
import kotlinx.coroutines.flow.flow
import pagination.PagedListMapper
import app.mapper2.Mapper
import org.apache.commons.lang.time.DateFormatUtils
import c9.PageMeta
import c9.PagedList
import payment2.Payment

/**
 * Keeps no state besides the data source and mappers; each mapper handles exactly one request or
 * response shape, so a new network model needs a new mapper passed in here.
 */
class EventRepositoryImpl(
    private val eventRemoteDataSource: EventDataSource,
    private val pagedListEventResponseToEntityMapper: PagedListMapper<EventResponse, EventDetailsEntity>,
    private val eventResponseToEntityMapper: Mapper<EventResponse, EventDetailsEntity>,
    private val pagedListEventCategoryResponseToEntityMapper: PagedListMapper<EventCategoryResponse, EventCategory>,
    private val eventTicketInfoFieldFileSubmitToRequestMapper: Mapper<EventTicketInfoFieldFileSubmit, EventTicketInfoFieldFileRequest>,
    private val eventTicketInfoFieldFileResponseToEntityMapper: Mapper<EventTicketInfoFieldFileResponse, EventTicketInfoFieldFile>,
    private val eventTicketResponseToEntityMapper: PagedListMapper<EventTicketResponse, EventTicket>,
    private val eventTransactionInputToRequestMapper: Mapper<EventTransactionInput, EventTransactionRequest>,
    private val eventTransactionResponseToEntityMapper: Mapper<EventTransactionRequestResponse, EventTransactionOutput>,
    private val eventTransactionResponseToEntityListMapper: PagedListMapper<EventTransactionResponse, EventTransactionOutput>,
    private val eventTicketBuyerInfoResponseToEntityMapper: Mapper<EventTicketBuyerInfoResponse, EventTicketBuyerInfo>
) : EventRepository {

    /**
     * Every filter is nullable, and the safe calls below pass a null filter on as null rather than
     * as a formatted value.
     */
    override suspend fun getEventList(
        meta: PageMeta?,
        isLive: Boolean?,
        showOnApp: Boolean?,
        isRegistered: Boolean?,
        startDateGte: Date?,
        startDateLte: Date?,
        endDateGte: Date?,
        limitDateGte: Date?,
        isHighlighted: Boolean?,
        payToParticipate: Boolean?,
        categoriesFilter: List<Int>?,
        hasTickets: Boolean?,
        hasFreeTickets: Boolean?,
        isSubscriptionActive: Boolean?,
        day: Date?,
        thisWeek: Boolean?,
        thisMonth: Boolean?,
        agendaEnabled: Boolean?,
        orderBy: String?
    ) = safeApiCall {
        // The date formats differ: startDateGte and day are sent as date-only yyyy-MM-dd, while
        // startDateLte, endDateGte and limitDateGte use the ISO date-time pattern. Changing one of
        // these changes what the server receives for that filter.
        eventRemoteDataSource.eventList(
            meta,
            isLive,
            showOnApp,
            isRegistered,
            startDateGte?.format("yyyy-MM-dd"),
            startDateLte?.format(DateFormatUtils.ISO_DATETIME_FORMAT.pattern),
            endDateGte?.format(DateFormatUtils.ISO_DATETIME_FORMAT.pattern),
            limitDateGte?.format(DateFormatUtils.ISO_DATETIME_FORMAT.pattern),
            isHighlighted,
            payToParticipate,
            // "[1, 2, 3]" becomes "1,2,3"
            categoriesFilter?.toString()?.replace(" ", "")?.removeSurrounding("[", "]"),
            hasTickets,
            hasFreeTickets,
            isSubscriptionActive,
            day?.format("yyyy-MM-dd"),
            thisWeek,
            thisMonth,
            agendaEnabled,
            orderBy
        ).let {
            // The paged mapper converts the whole page, so page metadata and items are mapped
            // together.
            return@safeApiCall Result.Success(pagedListEventResponseToEntityMapper.map(it))
        }
    }

    override suspend fun getEvent(eventId: Int) = safeApiCall {
        // The single-event response is mapped on its own with the plain mapper, not the paged one.
        return@safeApiCall Result.Success(eventResponseToEntityMapper.map(eventRemoteDataSource.getEvent(eventId)))
    }

    override suspend fun getCategoryList(): Result<PagedList<EventCategory>> = safeApiCall {
        return@safeApiCall Result.Success(
            pagedListEventCategoryResponseToEntityMapper.map(eventRemoteDataSource.getCategoryList())
        )
    }

    override suspend fun postEventTicketInfoFieldFile(eventTicketInfoFieldFileSubmit: EventTicketInfoFieldFileSubmit) =
        safeApiCall {
            // The submit entity is converted into a request first, and then the upload's response
            // is mapped back into an entity.
            val request = eventTicketInfoFieldFileSubmitToRequestMapper.map(eventTicketInfoFieldFileSubmit)
            return@safeApiCall Result.Success(
                eventTicketInfoFieldFileResponseToEntityMapper.map(
                    eventRemoteDataSource.postEventTicketInfoFieldFile(request)
                )
            )
        }

    /**
     * The data source takes offset before limit here, while getEventTransactionList takes limit
     * before offset, so arguments must not be swapped when editing either call.
     */
    override suspend fun getEventTicketList(offset: Int, limit: Int) = safeApiCall {
        return@safeApiCall Result.Success(
            eventTicketResponseToEntityMapper.map(
                eventRemoteDataSource.getEventTicketList(
                    offset,
                    limit
                )
            )
        )
    }

    /**
     * isFree alone picks the endpoint; the input's paymentData is not checked here, unlike
     * postEventTransaction.
     */
    override suspend fun postEventTransactionWithoutLoggedUser(
        eventTransactionInput: EventTransactionInput,
        isFree: Boolean
    ) = safeApiCall {
        val request = eventTransactionInputToRequestMapper.map(eventTransactionInput)
        // In the free branch the result of the no-payment call is thrown away and response is set
        // to null on purpose, which sends control to the placeholder below.
        val response = if (isFree) {
            eventRemoteDataSource.postEventTransactionWithNoPaymentWithoutLoggedUser(request)
            null
        } else {
            eventRemoteDataSource.postEventTransactionWithoutLoggedUser(request)
        }
        // response can be non-null only in the paid branch.
        if (response != null) {
            return@safeApiCall Result.Success(eventTransactionResponseToEntityMapper.map(response))
        }
        // Transactions without payment return no body, so an empty transaction is returned
        return@safeApiCall Result.Success(
            EventTransactionOutput(
                0,
                Payment(PaymentMethod.UNKNOWN, PaymentStatus.UNKNOWN),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Whether paymentData is present picks the endpoint: with paymentData the paid call's response
     * is mapped, and without it the no-payment call runs and the placeholder is returned.
     */
    override suspend fun postEventTransaction(eventTransactionInput: EventTransactionInput) = safeApiCall {
        val request = eventTransactionInputToRequestMapper.map(eventTransactionInput)
        val response = if (eventTransactionInput.paymentData != null) {
            eventRemoteDataSource.postEventTransaction(request)
        } else {
            eventRemoteDataSource.postEventTransactionWithNoPayment(request)
            null
        }
        if (response != null) {
            return@safeApiCall Result.Success(eventTransactionResponseToEntityMapper.map(response))
        }
        // Transactions without payment return no body, so an empty transaction is returned
        return@safeApiCall Result.Success(
            EventTransactionOutput(
                0,
                Payment(PaymentMethod.UNKNOWN, PaymentStatus.UNKNOWN),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * The argument order is limit, then offset, the reverse of getEventTicketList.
     */
    override suspend fun getEventTransactionList(limit: Int, offset: Int) = safeApiCall {
        return@safeApiCall Result.Success(
            eventTransactionResponseToEntityListMapper.map(
                eventRemoteDataSource.getEventTransactionList(
                    limit,
                    offset
                )
            )
        )
    }

    override suspend fun isRecurrentOutsider(email: String) = safeApiCall {
        // The data source's answer is wrapped as is, with no mapper.
        return@safeApiCall Result.Success(eventRemoteDataSource.isUserRecurrentOutsider(email))
    }

    override suspend fun getEventTicketBuyerInfoList(ticketId: Int) = safeApiCall {
        // The two !! operators throw a NullPointerException when the response body or its
        // additionalInfos list is null. Otherwise each buyer info entry is mapped one by one,
        // keeping its order.
        eventRemoteDataSource.eventTicketInfo(ticketId).body()!!.additionalInfos!!.map {
            eventTicketBuyerInfoResponseToEntityMapper.map(it)
        }.let {
            return@safeApiCall Result.Success(it)
        }
    }

    override suspend fun postCancelEventTransaction(transactionId: Int): Result<Unit> = safeApiCall {
        // Nothing the cancel call returns is used; reaching the next line without an exception is
        // taken as success.
        eventRemoteDataSource.postCancelEventTransaction(transactionId)
        return@safeApiCall Result.Success(Unit)
    }

    override suspend fun applyDiscountCoupon(eventTransactionInput: EventTransactionInput) = safeApiCall {
        // Reuses the transaction request mapper, so a coupon check sends the same request shape as
        // a purchase, and its response is converted by the toEventDiscountCoupon function instead
        // of an injected mapper.
        val request = eventTransactionInputToRequestMapper.map(eventTransactionInput)
        return@safeApiCall Result.Success(toEventDiscountCoupon(eventRemoteDataSource.postDiscountCoupon(request)))
    }

    /**
     * The flow is cold: nothing is sent until it is collected, and each collection sends the
     * removal request again. It uses unsafeApiCall rather than safeApiCall, so the caller does not
     * get a Result.
     */
    override suspend fun removeDiscountCoupon(id: Long) = flow {
        unsafeApiCall {
            eventRemoteDataSource.removeDiscountCoupon(id)
            // Unit is emitted only after the removal call returns, so a collector that receives it
            // knows the request finished.
            emit(Unit)
        }
    }
}
