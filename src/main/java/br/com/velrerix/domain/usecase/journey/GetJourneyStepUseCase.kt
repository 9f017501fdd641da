/*
 * Queries the repository for available journey trails; called with no arguments, it forwards
 * progress id 0 and a null trail.
 */
package br.com.velrerix.domain.usecase.journey

import data.JourneyRepository

class GetJourneyStepUseCase(
    private val repository: JourneyRepository
) {
    operator fun invoke(progressId: Int = 0, trail: String? = null) =
        repository.getAvailableJourneyTrail(progressId, trail)
}
