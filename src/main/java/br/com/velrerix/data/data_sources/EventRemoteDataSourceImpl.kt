/*
 * Wraps each EventService call in a suspending method that checks the HTTP status and converts any
 * non-2xx response into a retrofit HttpException carrying that response. Most methods then return
 * the parsed body. One method returns the raw Response and another returns nothing. The class
 * keeps no state besides the injected service, so calls are independent and can be made in any
 * order. Callers therefore only receive a result after a successful status. They must be ready for
 * HttpException, and for NullPointerException when a successful response has no body.
 */
package br.com.velrerix.data.data_sources

import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.IsRecurrentOutsiderRequest
import br.com.velrerix.data.network.service.EventService
import c9.PageMeta
import c9.endOffset
import retrofit2.HttpException

class EventRemoteDataSourceImpl(private val service: EventService) : EventDataSource {
    override suspend fun isUserRecurrentOutsider(phoneNumber: String): Boolean {
        val request = IsRecurrentOutsiderRequest(phoneNumber)

        val response = service.isRecurrentOutsider(request)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A 2xx response with a missing body, or with a null isRecurrentOutsider field, also
        // throws HttpException, so callers see the same failure type as for a bad status.
        return response.body()?.isRecurrentOutsider ?: throw HttpException(response)
    }

    /**
     * Unlike its siblings, this returns the whole Response after the status check, leaving body
     * reading and a possibly null body to the caller.
     */
    override suspend fun eventTicketInfo(eventId: Int) =
        service.getEventTicketInfo(eventId).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response
        }

    override suspend fun getEvent(eventId: Int) =
        service.getEvent(eventId).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            // The !! turns a successful response without a body, such as a 204, into a
            // NullPointerException rather than an HttpException; every method below that returns
            // body()!! behaves the same way.
            response.body()!!
        }

    /**
     * Every filter is nullable and forwarded to the service unchanged and in this exact positional
     * order, so reordering the parameters here or in EventService silently mismatches filters of
     * the same type.
     */
    override suspend fun eventList(
        page: PageMeta?,
        withPast: Boolean?,
        isPayed: Boolean?,
        isFree: Boolean?,
        textSearch: String?,
        maxDate: String?,
        minDate: String?,
        levels: String?,
        isRecurrent: Boolean?,
        inscritos: Boolean?,
        category: String?,
        notInscritos: Boolean?,
        medias: Boolean?,
        full: Boolean?,
        state: String?,
        withExclusive: Boolean?,
        supportIncome: Boolean?,
        cancelled: Boolean?,
        code: String?
    ) = service.getEventList(
        // Without paging info, start at offset 0 with a page size of 15
        page?.endOffset()?.toInt() ?: 0,
        page?.limit?.toInt() ?: 15,
        withPast,
        isPayed,
        isFree,
        textSearch,
        maxDate,
        minDate,
        levels,
        isRecurrent,
        inscritos,
        category,
        notInscritos,
        medias,
        full,
        state,
        withExclusive,
        supportIncome,
        cancelled,
        code
    ).let { response ->
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        response.body()!!
    }

    override suspend fun getCategoryList() =
        service.getCategoryList().let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    override suspend fun getEventTicketList(eventId: Int, userId: Int) =
        service.getEventTicketList(eventId, userId).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    override suspend fun getEventTransactionList(
        eventId: Int,
        userId: Int
    ) = service.getEventTransactionList(eventId, userId).let { response ->
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        response.body()!!
    }

    /**
     * Cancels by transaction id alone; the event and user are not sent, unlike the listing calls
     * above that need both ids.
     */
    override suspend fun postCancelEventTransaction(transactionId: Int) =
        service.postCancelEventTransaction(transactionId).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    override suspend fun postDiscountCoupon(request: EventTransactionRequest) =
        service.postDiscountCoupon(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    override suspend fun postEventTicketInfoFieldFile(request: EventTicketInfoFieldFileRequest) =
        service.postEventTicketInfoFieldFile(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    /**
     * These four posting methods share EventTransactionRequest and the same check-then-unwrap
     * handling, differing only in the service endpoint, so the chosen method alone decides paid
     * versus no-payment and logged versus anonymous flow.
     */
    override suspend fun postEventTransaction(request: EventTransactionRequest) =
        service.postEventTransaction(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    override suspend fun postEventTransactionWithNoPayment(request: EventTransactionRequest) =
        service.postEventTransactionWithNoPayment(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    override suspend fun postEventTransactionWithNoPaymentWithoutLoggedUser(request: EventTransactionRequest) =
        service.postEventTransactionWithNoPaymentWithoutLoggedUser(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    override suspend fun postEventTransactionWithoutLoggedUser(request: EventTransactionRequest) =
        service.postEventTransactionWithoutLoggedUser(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            response.body()!!
        }

    /**
     * Returns Unit and discards any body, so only a non-2xx status signals failure; an empty
     * successful response is accepted here, unlike the body-returning methods.
     */
    override suspend fun removeDiscountCoupon(eventId: Long) {
        service.removeDiscountCoupon(eventId).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
    }
}
