/*
 * Passes an event id straight to the repository's download flow.
 */
package app.usecase4

import repository.DownloadRepository

class ByIdUseCase(
    private val repository: DownloadRepository
) {

    fun fetchById(eventId: Int) = repository.getDownloadFlow(eventId)
}
