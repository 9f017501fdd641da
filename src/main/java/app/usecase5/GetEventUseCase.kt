package app.usecase5

import data.EventRepository

/**
 * GetEvent use case.
 */
class GetEventUseCase(private val repository: EventRepository) {

    /**
     * Use this to get an event by id
     *
     * @param id id of event
     */
    suspend fun getEvent(id: Int) =
        repository.getEvent(id)

}
