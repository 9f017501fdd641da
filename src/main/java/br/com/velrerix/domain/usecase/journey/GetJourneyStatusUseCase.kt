/*
 * Marks a journey trail step complete in the repository, forwarding the progress id and the
 * fromServer flag.
 */
package br.com.velrerix.domain.usecase.journey

import data.JourneyRepository

class GetJourneyStatusUseCase(
    private val repository: JourneyRepository
) {
    operator fun invoke(progressId: Long, fromServer: Boolean) =
        repository.completeStepJourneyTrail(progressId, fromServer)
}
