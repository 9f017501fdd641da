/*
 * Turns a list of UI event filters into the positional arguments of EventRepository.getEventList
 * and returns its paged result. listEvents first rejects more than one date filter or more than
 * one type filter. It then folds the filters into a type-to-true map plus category, month and
 * calendar values. From that map it derives date ranges, flags and a sort key. The firstLoad field
 * is state kept across calls on the same instance, so FROM_MONTH results depend on call order.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import analytics.DateFormatter
import app.event.ticket.EventDetailsEntity
import c9.PageMeta
import c9.PagedList
import data.EventRepository
import java.util.Calendar
import java.util.Date

class ListEventUseCase(private val repository: EventRepository) {

    /**
     * True only for THIS_MONTH, THIS_WEEK or DATE; TODAY, NEXT_MONTH and FROM_MONTH do not count,
     * so the range blocks below still run for them.
     */
    fun hasDateFilter(hashMap: HashMap<EventFilterType, Boolean>): Boolean {
        return hashMap[EventFilterType.THIS_MONTH] == true || hashMap[EventFilterType.THIS_WEEK] == true || hashMap[EventFilterType.DATE] == true
    }

    // On the first load a month filter starts from the current date
    var firstLoad = true

    suspend fun listEvents(
        pageMeta: PageMeta?, filters: List<EventFilter>
    ): Result<PagedList<EventDetailsEntity>> {

        val typeFilterInList = listOf(
            EventFilterType.ALL,
            EventFilterType.FREE_TO_PARTICIPATE,
            EventFilterType.PAY_TO_PARTICIPATE
        )

        val dateFilterInList = listOf(
            EventFilterType.TODAY,
            EventFilterType.THIS_WEEK,
            EventFilterType.THIS_MONTH,
            EventFilterType.NEXT_MONTH,
            EventFilterType.FROM_MONTH,
            EventFilterType.DATE,
        )

        // Counts filter entries, not distinct types, so two FROM_MONTH entries also fail here.
        if (filters.count { it.getType() in dateFilterInList } > 1) {
            return Result.Error(
                Result.Error.Type.GENERIC, null, MoreThenOneDataFilterThrowable()
            )
        }

        if (filters.count { it.getType() in typeFilterInList } > 1) {
            return Result.Error(
                Result.Error.Type.GENERIC, null, MoreThenOneTypeFilterThrowable()
            )
        }

        // Stays null when no CATEGORY filter is given, so the repository then gets null rather
        // than an empty list.
        var categories: MutableList<Int>? = null

        val filterHashMap: HashMap<EventFilterType, Boolean> = hashMapOf()

        var dateFrom: Date? = null
        var dateUntil: Date? = null
        var monthDateFilter: Int? = null
        var dateFilter: Date?
        var calendarDateFilter: Calendar? = null


        for (filter in filters) {
            when (filter.getType()) {
                EventFilterType.CATEGORY -> {
                    // A CATEGORY filter with a null value is added as 0.
                    if (categories == null) {
                        categories = mutableListOf(
                            filter.getValue() ?: 0
                        )
                    } else {
                        categories.add(filter.getValue() ?: 0)
                    }
                }
                EventFilterType.FROM_MONTH -> {
                    monthDateFilter = filter.getValue()
                    filterHashMap[filter.getType()] = true
                }
                // A DATE filter without a date is skipped and never marked in the map.
                EventFilterType.DATE -> {
                    if (filter.getDate() != null) {
                        calendarDateFilter =
                            DateFormatter.toBrazilianDate(filter.getDate(), pattern = "dd/MM/yyyy")
                        filterHashMap[filter.getType()] = true
                    }
                }
                else -> {
                    filterHashMap[filter.getType()] = true
                }
            }

        }

        // false unless INCLUDE_LIVE is set, in which case the argument becomes null.
        val notInclude = if (filterHashMap[EventFilterType.INCLUDE_LIVE] == true) null else false

        if (!hasDateFilter(filterHashMap)) {
            if (filterHashMap[EventFilterType.FROM_MONTH] == true && monthDateFilter != null) {
                val today = Calendar.getInstance()

                // monthDateFilter is compared with the zero-based Calendar.MONTH. On 15 March
                // (month 2), a value of 2 gives day 15. A value of 5 gives day 1, so dateFrom
                // becomes 1 June of the current year.
                val dayOfMonth =
                    if (monthDateFilter == today.get(Calendar.MONTH)) {
                        today.get(Calendar.DAY_OF_MONTH)
                    } else {
                        1
                    }

                // Only the first FROM_MONTH call on this instance uses the current moment and
                // ignores the chosen month; later calls use the computed day, and set keeps the
                // current time of day.
                if (firstLoad) {
                    firstLoad = false
                    dateFrom = Date()
                } else {
                    today.set(
                        today.get(Calendar.YEAR), monthDateFilter, dayOfMonth
                    )
                    dateFrom = today.time
                }
            } else if (filterHashMap[EventFilterType.NEXT_MONTH] == true) {
                val today = Calendar.getInstance()
                // Calendar is lenient by default, so in December month 12 rolls over to 1 January
                // of the next year.
                today.set(
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1
                )
                dateFrom = today.time
            }
        }

        if (!hasDateFilter(filterHashMap)) {
            if (filterHashMap[EventFilterType.NEXT_MONTH] == true) {
                val today = Calendar.getInstance()
                today.set(
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1
                )
                // Moves to the last day of the following month, e.g. 28 in a non-leap February;
                // the time of day stays as it is now.
                today.set(Calendar.DAY_OF_MONTH, today.getActualMaximum(Calendar.DAY_OF_MONTH))
                dateUntil = today.time
            } else if (filterHashMap[EventFilterType.FROM_MONTH] == true) {
                val today = Calendar.getInstance()
                // Month 11 is December, so FROM_MONTH searches up to 31 December 23:59:59 of next
                // year.
                today.set(today.get(Calendar.YEAR) + 1, 11, 31, 23, 59, 59)
                dateUntil = today.time
            }
        }

        val dateNext =
            if (filterHashMap[EventFilterType.NEXT] == true) Date()
            else null

        // Map values are only ever true, so != null and == true behave alike here; TODAY wins over
        // DATE.
        dateFilter =
            if (filterHashMap[EventFilterType.TODAY] != null) {
                Date()
            } else if (filterHashMap[EventFilterType.DATE] == true) {
                calendarDateFilter!!.time
            } else {
                null
            }

        val filterIsFree =
            if (filterHashMap[EventFilterType.FREE_TO_PARTICIPATE] == true) true
            else null

        val filterIsHighlight =
            filterHashMap[EventFilterType.HIGHLIGHTED]

        val freeDeposit =
            if (filterHashMap[EventFilterType.WITH_SUBSCRIPTION] == true) true
            else null

        val filterIsForAdult = filterHashMap[EventFilterType.THIS_WEEK]

        val filterWithSubscription = filterHashMap[EventFilterType.THIS_MONTH]

        val filterIsAgendaEnabled = filterHashMap[EventFilterType.AGENDA_ENABLED]

        // NEXT takes precedence over AGENDA_ENABLED when both are set.
        val sort =
            when {
                filterHashMap[EventFilterType.NEXT] == true -> "start"
                filterHashMap[EventFilterType.AGENDA_ENABLED] == true -> "start,end"
                else -> null
            }

        // Arguments are positional; the null literals fill parameters this use case never sets.
        return repository.getEventList(
            pageMeta,
            notInclude,
            null,
            null,
            dateFrom,
            dateUntil,
            dateNext,
            null,
            filterIsHighlight,
            null,
            categories,
            null,
            filterIsFree,
            freeDeposit,
            dateFilter,
            filterIsForAdult,
            filterWithSubscription,
            filterIsAgendaEnabled,
            sort
        )
    }

    /**
     * Messages returned by the duplicate-filter checks at the start of listEvents.
     */
    class MoreThenOneDataFilterThrowable :
        Message(error = MessageError("Mais de um filtro de data selecionado."))

    class MoreThenOneTypeFilterThrowable :
        Message(error = MessageError("Mais de um filtro de tipo selecionado."))

}
