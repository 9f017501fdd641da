/*
 * Fetches the live home by delegating unchanged to the repository.
 */
package app.home.usecase

import data.LiveRepository

class LoadLiveHomeUseCase(
    private val repository: LiveRepository
) {
    suspend fun fetchLiveHome() = repository.getLiveHome()
}
