/*
 * Abandons a journey trail by progress id, passing the fromServer flag through to the repository
 * unchanged.
 */
package br.com.velrerix.domain.usecase.journey

import data.JourneyRepository

class GetJourneyProgressUseCase(
    private val repository: JourneyRepository
) {
    operator fun invoke(progressId: Long, fromServer: Boolean) =
        repository.abandonJourneyTrail(progressId, fromServer)
}
