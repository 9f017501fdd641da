/*
 * Declares the asynchronous event operations: listing and loading events, tickets, transactions
 * and categories, posting paid or free transactions with or without a logged user, applying and
 * removing discount coupons, cancelling a transaction, uploading a ticket info field file and
 * checking a phone number. Every method takes a kotlin Continuation last and returns Object, which
 * is how a Kotlin suspend function looks from Java, so Java callers must supply the continuation
 * rather than get a plain return value.
 */
package br.com.velrerix.data.data_sources;

import br.com.velrerix.data.network.model.event.EventCategoryResponse;
import br.com.velrerix.data.network.model.event.EventDiscountCouponResponse;
import br.com.velrerix.data.network.model.event.EventResponse;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse;
import br.com.velrerix.data.network.model.event.EventTicketResponse;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse;
import br.com.velrerix.data.network.model.event.EventTransactionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import network.pagedlist.PagedListResponse;
import retrofit2.Response;
import c9.PageMeta;

public interface EventDataSource {
    /**
     * Every filter is a boxed Boolean or a String, so each may be passed as null; paging comes
     * from PageMeta here rather than an int page as in the list methods below.
     */
    Object eventList(PageMeta pageMeta, Boolean isFree, Boolean paidToJoin, Boolean subscriptionRequired, String orderField, String orderDirection, String startDate, String endDate, Boolean acceptPartialPayment, Boolean acceptPaymentCard, String minValue, Boolean canParticipateExternally, Boolean highlighted, Boolean agendaEnabled, String category, Boolean monthToFilter, Boolean includeLive, Boolean untilNextYear, String date, Continuation<? super PagedListResponse<EventResponse>> continuation);

    /**
     * Unlike the other reads, the result is wrapped in a retrofit Response, so callers get the
     * HTTP status alongside the body.
     */
    Object eventTicketInfo(int eventId, Continuation<? super Response<EventTicketResponse>> continuation);

    Object isUserRecurrentOutsider(String phoneNumber, Continuation<? super Boolean> continuation);

    Object getEvent(int eventId, Continuation<? super EventResponse> continuation);

    /**
     * Takes eventId then page, while getEventTransactionList takes page then eventId; both are
     * ints, so swapping them still compiles.
     */
    Object getEventTicketList(int eventId, int page, Continuation<? super PagedListResponse<EventTicketResponse>> continuation);

    Object getEventTransactionList(int page, int eventId, Continuation<? super PagedListResponse<EventTransactionResponse>> continuation);

    Object getCategoryList(Continuation<? super PagedListResponse<EventCategoryResponse>> continuation);

    Object postEventTransaction(EventTransactionRequest request, Continuation<? super EventTransactionRequestResponse> continuation);

    Object postEventTransactionWithoutLoggedUser(EventTransactionRequest request, Continuation<? super EventTransactionRequestResponse> continuation);

    Object postEventTransactionWithNoPayment(EventTransactionRequest request, Continuation<? super Unit> continuation);

    Object postEventTransactionWithNoPaymentWithoutLoggedUser(EventTransactionRequest request, Continuation<? super Unit> continuation);

    Object postDiscountCoupon(EventTransactionRequest request, Continuation<? super EventDiscountCouponResponse> continuation);

    Object postCancelEventTransaction(int eventTransactionId, Continuation<? super Unit> continuation);

    Object postEventTicketInfoFieldFile(EventTicketInfoFieldFileRequest request, Continuation<? super EventTicketInfoFieldFileResponse> continuation);

    /**
     * Takes a long transaction id, whereas postCancelEventTransaction takes an int.
     */
    Object removeDiscountCoupon(long eventTransactionId, Continuation<? super Unit> continuation);
}
