/*
 * Starts a journey trail plan in the repository for the given trail string.
 */
package br.com.velrerix.domain.usecase.journey

import data.JourneyRepository

class GetJourneyByTrailUseCase(
    private val repository: JourneyRepository
) {
    operator fun invoke(trail: String) = repository.startJourneyTrailPlan(trail)
}
