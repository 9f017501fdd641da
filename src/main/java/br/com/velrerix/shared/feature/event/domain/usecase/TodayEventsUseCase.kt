/*
 * Asks the repository for events on the current day, formatted as yyyy-MM-dd and ordered by start,
 * with limit 0.
 */
package br.com.velrerix.shared.feature.event.domain.usecase

import datetime.formatDateTime
import datetime.now
import event.EventParameters
import repository.EventRepository

class TodayEventsUseCase(private val repository: EventRepository) {
    fun getTodayEvents() = repository.getEventList(
        EventParameters(
            limit = 0,
            day = now().formatDateTime("yyyy-MM-dd"),
            orderBy = "start",
        ),
    )
}
