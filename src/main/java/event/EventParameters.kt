/*
 * Holds optional event query filters; every field defaults to null, so callers set only the
 * filters they need with named arguments.
 */
package event

data class EventParameters(
    val limit: Int? = null,
    val offset: Int? = null,
    val isLive: Boolean? = null,

    val startDateGte: String? = null,
    val startDateLte: String? = null,
    val endDateGte: String? = null,

    val isHighlighted: Boolean? = null,
    val categoriesFilter: String? = null,

    val hasFreeTickets: Boolean? = null,

    val isSubscriptionActive: Boolean? = null,
    val day: String? = null,

    val thisWeek: Boolean? = null,
    val thisMonth: Boolean? = null,

    val agendaEnabled: Boolean? = null,

    val orderBy: String? = null,
    val search: String? = null
)
