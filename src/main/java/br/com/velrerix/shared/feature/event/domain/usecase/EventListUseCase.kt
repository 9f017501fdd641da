/*
 * Builds event-list query parameters from a list of UI filters, optional paging info and a search
 * text, then returns the repository's answer for them. Each filter is first folded into a map
 * keyed by filter type, plus separate holders for category ids, the requested month and a parsed
 * date. Date bounds, flags and sort order are then derived from that map and one shared reading of
 * the current time. The instance keeps isFirstRequest between calls, so the first FROM_MONTH call
 * behaves differently from later ones on the same instance.
 */
package br.com.velrerix.shared.feature.event.domain.usecase

import br.com.velrerix.shared.feature.event.domain.model.EventFilterType
import kotlinx.datetime.format
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import kotlinx.datetime.Month
import datetime.daysInMonth
import datetime.formatDate
import datetime.now
import datetime.parseDateTime
import datetime.withDateTimeFields
import event.EventParameters
import app.events.EventFilter2 as EventFilter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import c9.PageMeta as Meta
import c9.endOffset
import repository.EventRepository

/**
 * Used for both minutes and seconds in the end-of-year bound.
 */
private const val MAX_DAY_SECONDS = 59
private const val MAX_HOUR = 23
private const val END_YEAR_MONTH = 12
private const val END_YEAR_DAY = 31

class EventListUseCase(
    private val repository: EventRepository
) {
    // The first FROM_MONTH request starts at today's date instead of the requested month.
    private var isFirstRequest: Boolean = true

    /**
     * When any of these three is set, both computed start bounds are dropped and the range is left
     * to the thisMonth, thisWeek and day parameters.
     */
    private fun hasDateRangeFilter(filter: HashMap<EventFilterType, Any>) =
        filter[EventFilterType.THIS_MONTH] == true || filter[EventFilterType.THIS_WEEK] == true || filter[EventFilterType.DATE] == true

    operator fun invoke(meta: Meta?, eventFilterList: List<EventFilter>, search: String?) = run {
        val filter = HashMap<EventFilterType, Any>()

        val nowDate = now()

        var categories: MutableList<Int>? = null
        var dateFilterValue: LocalDateTime? = null
        var monthRequestFilterValue: Int? = null

        for (items in eventFilterList) {
            when (items.type) {
                EventFilterType.CATEGORY -> {
                    // A category with a null id is sent as 0, and duplicates are kept, so ids 3
                    // and null give "3,0".
                    if (categories == null) categories = mutableListOf(items.id ?: 0) else categories.add(
                        items.id ?: 0,
                    )
                }

                EventFilterType.FROM_MONTH -> {
                    // If several FROM_MONTH filters arrive, the last one's id wins.
                    monthRequestFilterValue = items.id
                    filter[items.type] = true
                }

                EventFilterType.DATE -> {
                    // A DATE filter without a name is ignored completely; not even its map key is
                    // set.
                    items.name?.let {
                        dateFilterValue = it.parseDateTime("yyyy-MM-dd'T'HH:mm:ss")
                        filter[items.type] = true
                    }
                }

                else -> filter[items.type] = true
            }
        }

        // With no meta the first page is requested: 15 items from offset 0.
        val limit = meta?.limit?.toInt() ?: 15
        val offset = meta?.endOffset()?.toInt() ?: 0
        // Without INCLUDE_LIVE, every request carries isLive = false.
        val isLive = if (filter[EventFilterType.INCLUDE_LIVE] == true) null else false
        // Adding one month to the first of this month rolls December into January of the next year.
        val nextMonthStart = LocalDate(nowDate.year, nowDate.monthNumber, 1).plus(1, DateTimeUnit.MONTH)
        val afterDate =
            if (!hasDateRangeFilter(filter)) {
                when {
                    filter[EventFilterType.FROM_MONTH] == true -> {
                        val monthNumber = nowDate.monthNumber
                        // The current month starts at today, and any other month starts on the
                        // 1st. On the 17th of month 5, month 5 gives day 17 and month 8 gives day
                        // 1.
                        val day = if (monthRequestFilterValue != null && monthRequestFilterValue == monthNumber) nowDate.dayOfMonth else 1

                        if (isFirstRequest) {
                            isFirstRequest = false
                            nowDate.date.formatDate("yyyy-MM-dd")
                        } else {
                            // The year is always the current one, and the id must be a valid month
                            // number. A null id fails at `!!`, and a value outside 1..12 makes
                            // LocalDate throw.
                            LocalDate(nowDate.year, monthRequestFilterValue!!, day).formatDate("yyyy-MM-dd")
                        }
                    }

                    filter[EventFilterType.NEXT_MONTH] == true -> {
                        nextMonthStart.formatDate("yyyy-MM-dd")
                    }

                    else -> null
                }
            } else { null }

        val beforeDate = if (!hasDateRangeFilter(filter)) {
            when {
                // NEXT_MONTH is checked before FROM_MONTH here, but after it for the start bound.
                // With both set, the start comes from FROM_MONTH and the end from NEXT_MONTH.
                filter[EventFilterType.NEXT_MONTH] == true -> {
                    val month = nextMonthStart.monthNumber
                    val monthEnum = Month(month)
                    // In month 12, nextMonthStart is month 1 of the next year, so the end is day
                    // 31 of that month.
                    val lastDay = monthEnum.daysInMonth()

                    // The time of day is kept from now, so the bound is the last day at the
                    // current clock time.
                    nowDate.withDateTimeFields(year = nextMonthStart.year, month = month, day = lastDay).format(
                        LocalDateTime.Formats.ISO,
                    )
                }

                filter[EventFilterType.FROM_MONTH] == true -> {
                    // Keeps the current year, giving 12-31T23:59:59 of this year.
                    nowDate.withDateTimeFields(
                        month = END_YEAR_MONTH,
                        day = END_YEAR_DAY,
                        hour = MAX_HOUR,
                        minute = MAX_DAY_SECONDS,
                        second = MAX_DAY_SECONDS,
                    ).format(LocalDateTime.Formats.ISO)
                }

                else -> null
            }
        } else { null }

        // With NEXT, only events ending at or after now are requested, sorted by start.
        val next = if (filter[EventFilterType.NEXT] == true) {
            nowDate.format(LocalDateTime.Formats.ISO)
        } else {
            null
        }
        // The map only ever stores true, so these casts yield true or null, never false.
        val isHighlighted = filter[EventFilterType.HIGHLIGHTED] as Boolean?
        val categoryFilter = categories?.joinToString(",")
        val isFreeEvent = filter[EventFilterType.FREE_TO_PARTICIPATE] as Boolean?
        val isSubscriptionEvent = filter[EventFilterType.WITH_SUBSCRIPTION] as Boolean?

        val todayOrDate = when {
            // TODAY wins over DATE, and both send a full ISO date-time as day.
            filter[EventFilterType.TODAY] != null -> nowDate.format(LocalDateTime.Formats.ISO)
            filter[EventFilterType.DATE] == true -> dateFilterValue?.format(LocalDateTime.Formats.ISO)
            else -> {
                null
            }
        }

        val weekFilterParam = filter[EventFilterType.THIS_WEEK] as Boolean?
        val monthFilterParam = filter[EventFilterType.THIS_MONTH] as Boolean?
        val agendaEnabledParam = filter[EventFilterType.AGENDA_ENABLED] as Boolean?
        val order = when {
            filter[EventFilterType.NEXT] == true -> "start"
            // NEXT takes precedence over AGENDA_ENABLED for sorting.
            filter[EventFilterType.AGENDA_ENABLED] == true -> "start,end"
            else -> null
        }

        val eventParams = EventParameters(
            limit = limit,
            offset = offset,
            isLive = isLive,
            startDateGte = afterDate,
            startDateLte = beforeDate,
            endDateGte = next,
            isHighlighted = isHighlighted,
            categoriesFilter = categoryFilter,
            hasFreeTickets = isFreeEvent,
            isSubscriptionActive = isSubscriptionEvent,
            day = todayOrDate,
            thisWeek = weekFilterParam,
            thisMonth = monthFilterParam,
            agendaEnabled = agendaEnabledParam,
            orderBy = order,
            search = search,
        )

        repository.getEventList(eventParams)
    }
}
