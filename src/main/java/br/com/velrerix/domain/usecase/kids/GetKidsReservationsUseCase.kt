/*
 * Submits a list of Reservation models to the repository's createReservation in one call, without
 * changing them.
 */
package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Reservation
import data.GuardianRepository

class GetKidsReservationsUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(reservationList: List<Reservation>) =
        repository.createReservation(reservationList)
}
