/*
 * Looks up a journey trail's detail in the repository by progress id.
 */
package br.com.velrerix.domain.usecase.journey

import data.JourneyRepository

class GetJourneyByIdUseCase(
    private val repository: JourneyRepository
) {
    operator fun invoke(progressId: Long) = repository.getJourneyTrailDetail(progressId)
}
