/*
 * Invoking the use case queries the repository with limit 0 and orderBy "start" and returns
 * whatever getMarkedEvents gives.
 */
package br.com.velrerix.shared.feature.event.domain.usecase

import event.EventParameters
import repository.EventRepository

/** The events the user marked, all of them, by start. */
class MarkedEventsUseCase(private val repository: EventRepository) {
    operator fun invoke() = repository.getMarkedEvents(EventParameters(limit = 0, orderBy = "start"))
}
