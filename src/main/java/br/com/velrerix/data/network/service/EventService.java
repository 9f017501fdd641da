/*
 * Declares the HTTP endpoints for events, categories, tickets, event transactions, discount
 * coupons, ticket info file uploads and a recurrent-outsider check, for Retrofit to build an
 * implementation from. Every method takes a trailing Continuation and returns Object, which is how
 * a Kotlin suspend function looks from Java, so callers invoke these from coroutines. Each result
 * is a retrofit2 Response whose status must be checked before the body is read. Paths resolve
 * against the Retrofit base URL. The interface holds no state and needs no call order.
 */
package br.com.velrerix.data.network.service;

import network.pagedlist.PagedListResponse;
import br.com.velrerix.data.network.model.event.EventCategoryResponse;
import br.com.velrerix.data.network.model.event.EventDiscountCouponResponse;
import br.com.velrerix.data.network.model.event.EventResponse;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse;
import br.com.velrerix.data.network.model.event.EventTicketResponse;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse;
import br.com.velrerix.data.network.model.event.EventTransactionResponse;
import br.com.velrerix.data.network.model.event.IsRecurrentOutsiderRequest;
import br.com.velrerix.data.network.model.event.IsRecurrentOutsiderResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventService {
    @GET("v2/velrerix_event/{event_id}/")
    Object getEvent(
        @Path("event_id") int eventId,
        @NotNull Continuation<? super Response<EventResponse>> continuation
    );

    @GET("v2/velrerix_event/")
    Object getEventList(
        @Query("offset") int offset,
        @Query("limit") int limit,
        @Query("is_live") @Nullable Boolean isLive,
        @Query("show_on_app") @Nullable Boolean showOnApp,
        @Query("registered") @Nullable Boolean registered,
        @Query("start__gte") @Nullable String start,
        @Query("start__lte") @Nullable String end,
        @Query("end__gte") @Nullable String startAfter,
        @Query("limit_date__gte") @Nullable String participateAfter,
        @Query("is_highlighted") @Nullable Boolean isHighlighted,
        @Query("pay_to_participate") @Nullable Boolean payToParticipate,
        @Query(value = "categories_filter", encoded = true) @Nullable String categoriesFilter,
        @Query("has_tickets") @Nullable Boolean hasTickets,
        @Query("has_free_tickets") @Nullable Boolean hasFreeTickets,
        @Query("has_ongoing_tickets") @Nullable Boolean hasOngoingTickets,
        @Query("day") @Nullable String day,
        @Query("this_week") @Nullable Boolean thisWeek,
        @Query("this_month") @Nullable Boolean thisMonth,
        @Query("agenda_enabled") @Nullable Boolean agendaEnabled,
        @Query("order_by") @Nullable String orderBy,
        @NotNull Continuation<? super Response<PagedListResponse<EventResponse>>> continuation
    );

    @GET("v2/event_category/")
    Object getCategoryList(@NotNull Continuation<? super Response<PagedListResponse<EventCategoryResponse>>> continuation);

    /**
     * The fixed query string stays after the substituted id, so ticket 7 requests
     * v2/ticket/7?fields=additional_info.
     */
    @GET("v2/ticket/{ticket_id}?fields=additional_info")
    Object getEventTicketInfo(
        @Path("ticket_id") int ticketId,
        @NotNull Continuation<? super Response<EventTicketResponse>> continuation
    );

    @GET("v2/ticket/")
    Object getEventTicketList(
        @Query("offset") int offset,
        @Query("limit") int limit,
        @NotNull Continuation<? super Response<PagedListResponse<EventTicketResponse>>> continuation
    );

    /**
     * The fields projection is joined by plain string concatenation, with no separator added
     * between pieces, so each piece carries its own commas and braces, and braces select nested
     * fields of event and tickets. Unlike the other list calls, limit comes before offset. Both
     * are int, so swapped arguments still compile and request the wrong page.
     */
    @GET("v2/event_transaction/" +
        "?fields=id,method,digits,digits_raw,pix_key,pix_qr_code," +
        "status,value," +
        "event{id,resource_uri,name,start,end,location}," +
        "tickets{" +
        "id,code,short_code,price,currency,status,method,Nome Completo," +
        "owner," +
        "ticket_type," +
        "event{id,resource_uri,name,start,end,location}," +
        "transaction," +
        "additional_infos" +
        "}," +
        "currency"
    )
    Object getEventTransactionList(
        @Query("limit") int limit,
        @Query("offset") int offset,
        @NotNull Continuation<? super Response<PagedListResponse<EventTransactionResponse>>> continuation
    );

    @POST("v2/event_transaction/")
    Object postEventTransaction(
        @Body @NotNull EventTransactionRequest request,
        @NotNull Continuation<? super Response<EventTransactionRequestResponse>> continuation
    );

    /**
     * Targets the v1 path and reads the reply as Unit, so any body is discarded and only the
     * status tells success.
     */
    @POST("v1/event_transaction/")
    Object postEventTransactionWithNoPaymentWithoutLoggedUser(
        @Body @NotNull EventTransactionRequest request,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Same path and body as postEventTransaction, but typed Response<Unit>, so the transaction
     * details in the reply are not parsed.
     */
    @POST("v2/event_transaction/")
    Object postEventTransactionWithNoPayment(
        @Body @NotNull EventTransactionRequest request,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Its annotations and types match postEventTransaction exactly, so from what this interface
     * declares the two build identical requests.
     */
    @POST("v2/event_transaction/")
    Object postEventTransactionWithoutLoggedUser(
        @Body @NotNull EventTransactionRequest request,
        @NotNull Continuation<? super Response<EventTransactionRequestResponse>> continuation
    );

    @POST("v1/transaction/{transaction_id}/cancel/")
    Object postCancelEventTransaction(
        @Path("transaction_id") int transactionId,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Applies a coupon by posting the whole transaction request. removeDiscountCoupon deletes an
     * application by a long id, unlike the int ids used elsewhere here.
     */
    @POST("v2/coupon_application/")
    Object postDiscountCoupon(
        @Body @NotNull EventTransactionRequest request,
        @NotNull Continuation<? super Response<EventDiscountCouponResponse>> continuation
    );

    @DELETE("v2/coupon_application/{id}/")
    Object removeDiscountCoupon(
        @Path("id") long couponId,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    @POST("v2/event_subscription_map/")
    Object postEventTicketInfoFieldFile(
        @Body @NotNull EventTicketInfoFieldFileRequest request,
        @NotNull Continuation<? super Response<EventTicketInfoFieldFileResponse>> continuation
    );

    @POST("v1/basic_user/is_recurrent_outsider/")
    Object isRecurrentOutsider(
        @Body @NotNull IsRecurrentOutsiderRequest request,
        @NotNull Continuation<? super Response<IsRecurrentOutsiderResponse>> continuation
    );
}
