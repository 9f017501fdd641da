package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsReservationsUseCase(
    private val repository: GuardianRepository
) {
    /**
     * The reservation ids are forwarded in the order the caller gives them.
     */
    operator fun invoke(reservationList: List<Long>) =
        repository.getKidsReservations(reservationList)
}
