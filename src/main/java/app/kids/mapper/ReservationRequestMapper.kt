/*
 * Converts a domain reservation into its network request. The classroom passes through as it is,
 * and the reservation's child is sent as the membership field.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.domain.model.kids.Reservation

class ReservationRequestMapper : Mapper<Reservation, ReservationRequest> {
    override fun map(input: Reservation): ReservationRequest = input.run {
        ReservationRequest(
            classroom = classroom,
            membership = child,
        )
    }
}
