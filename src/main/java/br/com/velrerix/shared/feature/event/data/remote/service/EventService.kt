package br.com.velrerix.shared.feature.event.data.remote.service

import br.com.velrerix.shared.core.network.extensions.withQueryParams as addParams
import br.com.velrerix.shared.core.network.extensions.configureDefaults as defaults
import network.pagedlist.PagedListResponse
import event.EventCategoryResponse
import event.EventParameters
import event.EventResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Service to handle event requests.
 *
 * @param httpClient The [HttpClient] used for the requests.
 */
class EventService(
    private val httpClient: HttpClient,
) {

    /**
     * Get list of categories.
     *
     * @return Paged list of categories.
     */
    @Suppress("SpreadOperator")
    suspend fun getCategoriesList(): PagedListResponse<EventCategoryResponse> {
        return httpClient.get {
            url("api/v2/event_category/")

            // A limit of 0 is sent as the literal value 0, asking for the categories in one call
            // rather than page by page.
            parameter("limit", 0)

            // defaults() runs after the url and parameters are set, so anything it configures is
            // applied on top of them.
            defaults()
        }.body()
    }

    /**
     * Get list of events.
     *
     * @param parameters The [EventParameters] parameters model with the required information.
     *
     * @return Paged list of events.
     */
    @Suppress("SpreadOperator", "LongMethod")
    suspend fun getEventList(
        parameters: EventParameters,
    ): PagedListResponse<EventResponse> {
        return httpClient.get {
            url("api/v2/velrerix_event/")

            addParams(
                "offset" to parameters.offset,
                "limit" to parameters.limit,
                "is_live" to parameters.isLive,
                "start__gte" to parameters.startDateGte,
                "start__lte" to parameters.startDateLte,
                "end__gte" to parameters.endDateGte,
                "is_highlighted" to parameters.isHighlighted,
                "categories_filter" to parameters.categoriesFilter,
                "has_free_tickets" to parameters.hasFreeTickets,
                "has_ongoing_tickets" to parameters.isSubscriptionActive,
                "day" to parameters.day,
                "this_week" to parameters.thisWeek,
                "this_month" to parameters.thisMonth,
                "agenda_enabled" to parameters.agendaEnabled,
                "order_by" to parameters.orderBy,
                "search" to parameters.search,
                "fields" to "name,start,available_tickets,is_subscription_active,app_image," +
                    "thumbnail,exclusive_content,subscription_status,marked",
            )

            defaults()
        }.body()
    }

    /**
     * Get list of marked events by the user.
     *
     * @param parameters The [EventParameters] parameters model with the required information.
     *
     * @return Paged list of events.
     */
    @Suppress("SpreadOperator", "LongMethod")
    suspend fun getMarkedEvents(
        parameters: EventParameters,
    ): PagedListResponse<EventResponse> {
        return httpClient.get {
            url("api/v2/velrerix_event/marked_events/")

            // Only limit, end__gte and order_by are sent to this endpoint; the other
            // EventParameters fields are left out even when they are set.
            addParams(
                "limit" to parameters.limit,
                "end__gte" to parameters.endDateGte,
                "order_by" to parameters.orderBy,
                "fields" to "name,start,available_tickets,is_subscription_active,app_image," +
                    "thumbnail,exclusive_content,subscription_status,marked",
            )

            defaults()
        }.body()
    }

    /**
     * Toggles the marked state of an event for the user.
     *
     * @param id The [Long] event id to be toggled.
     */
    suspend fun markEvent(
        id: Long,
    ) {
        // The body is read into Unit, so the response content is ignored and only a failed call is
        // noticed.
        return httpClient.post {
            // The post builder already sets the method to POST, so this assignment does not change
            // the request.
            method = HttpMethod.Post
            // The same call flips the mark on or off, so repeating it undoes the previous call
            // rather than being idempotent.
            url("api/v2/velrerix_event/$id/toggle_mark/")
            defaults()
        }.body()
    }
}
