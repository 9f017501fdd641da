package app.usecase4

import data.Repository

class ByIdUseCase(
    private val repository: Repository
) {

    /**
     * Looks up a single event by its id through the repository.
     */
    operator fun invoke(eventId: Int) = repository.fetchEventById(eventId)
}
