/*
 * Sends a CheckIn to the repository's createCheckIn exactly as it is given.
 */
package br.com.velrerix.domain.usecase.kids

import app.kids.entity.CheckIn
import data.GuardianRepository

class CheckInKidUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(checkIn: CheckIn) = repository.createCheckIn(checkIn)
}
