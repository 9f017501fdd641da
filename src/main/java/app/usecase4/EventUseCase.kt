/*
 * Forwards the offset, the auto-update flag and an optional page size to the repository's count
 * flow.
 */
package app.usecase4

import repository.DownloadRepository

class EventUseCase(
    private val repository: DownloadRepository
) {

    fun fetch(offset: Int, autoUpdate: Boolean, pageSize: Int? = null) =
        repository.postDownloadCountFlow(offset, autoUpdate, pageSize)
}
