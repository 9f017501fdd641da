/*
 * Relays the repository's home preaches flow and, on each emission, records in the session's user
 * events whether the list is non-empty.
 */
package br.com.velrerix.domain.usecase.home.edify

import analytics.UserSession
import data.BannerRepository
import kotlinx.coroutines.flow.onEach

class GetHomePreachesUseCase(
    private val repository: BannerRepository,
) {
    operator fun invoke() = repository.getHomePreaches().onEach { preaches ->
        UserSession.get().userEvents = UserSession.get().userEvents.copy(hasPreaches = preaches.isNotEmpty())
    }
}
