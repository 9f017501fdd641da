/*
 * Forwards a one-shot suspend request for the menu pages to the repository.
 */
package app.domain

import data.InstitutionalPageRepository

/** Fetches the institutional pages menu once. */
class SuspendFetchUseCase(private val repository: InstitutionalPageRepository) {
    suspend fun fetch() = repository.retrieveMenuPages()
}
