/*
 * Passes a folder resource URI to the repository lookup and returns its result.
 */
package app.usecase5

import data.EventRepository

class LookupUseCase(private val repository: EventRepository) {

    suspend fun lookup(folderResourceUri: String) =
        repository.lookup(folderResourceUri)

}
