/*
 * Forwards a refresh of the live home to the repository unchanged.
 */
package app.home.usecase

import data.LiveRepository

class RefreshLiveHomeUseCase(
    private val repository: LiveRepository
) {
    suspend fun refresh() = repository.refreshLiveHome()
}
