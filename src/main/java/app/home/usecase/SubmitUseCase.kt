/*
 * Forwards a possibly null page meta to the repository's submit call.
 */
package app.home.usecase

import data.LiveRepository
import c9.PageMeta

class SubmitUseCase(
    private val repository: LiveRepository
) {
    suspend fun submit(pageMeta: PageMeta?) = repository.submit(pageMeta)
}
