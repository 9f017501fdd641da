package br.com.velrerix.domain.usecase.kids

import checkin.CheckIn
import data.GuardianRepository

class CheckInKidUseCase(
    private val repository: GuardianRepository
) {
    /**
     * Delegates the check-in directly, with no validation of the CheckIn here.
     */
    operator fun invoke(checkIn: CheckIn) = repository.checkInKid(checkIn)
}
