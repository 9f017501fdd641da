package br.com.velrerix.data.data_sources;

import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;

import kotlin.coroutines.Continuation;
import c9.PageMeta;

/**
 * Suspend-style calls. Each takes a Continuation as its last argument and returns Object, which is
 * either the result or a coroutine suspension marker.
 */
public interface EventDataSource {
    /**
     * Every filter is nullable; the Boolean and String parameters are passed through as they are,
     * and this interface gives them no defaults. minValue and the dates are Strings, so their
     * format is decided by the implementation.
     */
    Object getFilteredEvents(PageMeta pageMeta, Boolean isFree, Boolean paidToJoin, Boolean subscriptionRequired, String orderField, String orderDirection, String startDate, String endDate, Boolean acceptPartialPayment, Boolean acceptPaymentCard, String minValue, Boolean canParticipateExternally, Boolean highlighted, Boolean agendaEnabled, String category, Boolean monthToFilter, Boolean includeLive, Boolean untilNextYear, String date, Continuation continuation);

    Object getEventInscriptionStatus(int eventId, Continuation continuation);

    Object getEvent(int eventId, Continuation continuation);

    Object getEventByCode(String eventCode, Continuation continuation);

    /**
     * Note the argument order: here it is eventId then page, while getEventTransactionList takes
     * page then eventId.
     */
    Object getEventTicketList(int eventId, int page, Continuation continuation);

    Object getEventTransactionList(int page, int eventId, Continuation continuation);

    Object getCategoryList(Continuation continuation);

    Object postEventTransaction(EventTransactionRequest request, Continuation continuation);

    /**
     * There are four ways to post a transaction: with or without payment, each for a logged-in or
     * a logged-out user; a caller must choose the one that matches its case.
     */
    Object postEventTransactionWithoutLoggedUser(EventTransactionRequest request, Continuation continuation);

    Object postEventTransactionWithNoPayment(EventTransactionRequest request, Continuation continuation);

    Object postEventTransactionWithNoPaymentWithoutLoggedUser(EventTransactionRequest request, Continuation continuation);

    Object postDiscountCoupon(EventTransactionRequest request, Continuation continuation);

    Object postCancelEventTransaction(int eventTransactionId, Continuation continuation);

    Object postEventTicketInfoFieldFile(EventTicketInfoFieldFileRequest request, Continuation continuation);

    /**
     * Takes a long id, while postCancelEventTransaction takes an int for the same kind of id.
     */
    Object removeDiscountCoupon(long eventTransactionId, Continuation continuation);
}
