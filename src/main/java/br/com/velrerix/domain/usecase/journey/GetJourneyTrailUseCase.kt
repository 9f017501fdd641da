/*
 * Passes the repository's journey trail flow through unchanged, recording in the shared
 * UserSession whether each collected result is non-empty.
 */
package br.com.velrerix.domain.usecase.journey

import analytics.UserSession
import data.JourneyRepository
import kotlinx.coroutines.flow.onEach

class GetJourneyTrailUseCase(
    private val repository: JourneyRepository
) {
    operator fun invoke(step: Int = 0) =
        repository.getJourneyTrail(step).onEach { result ->
            // Records in the session whether the user has any journeys
            val success = result.isNotEmpty()
            val userSession = UserSession.getInstance()
            val userEvents = userSession.userEvents
            // The copy keeps every other userEvents field, and an empty result sets hasJourneys
            // back to false.
            userSession.userEvents = userEvents.copy(hasJourneys = success)
        }
}
