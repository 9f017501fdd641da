package app.usecase4

import data.Repository

class EventUseCase(
    private val repository: Repository
) {

    /**
     * Passes every argument straight to the repository; a null pageSize is forwarded unchanged.
     */
    operator fun invoke(offset: Int, autoUpdate: Boolean, pageSize: Int? = null) =
        repository.fetchEvents(offset, autoUpdate, pageSize)
}
