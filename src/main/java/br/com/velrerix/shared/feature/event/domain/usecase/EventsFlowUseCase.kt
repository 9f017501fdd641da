/*
 * Exposes the repository's category list as a single-call use case.
 */
package br.com.velrerix.shared.feature.event.domain.usecase

import repository.EventRepository

class EventsFlowUseCase(private val repository: EventRepository) {
    operator fun invoke() = repository.getCategoriesList()
}
