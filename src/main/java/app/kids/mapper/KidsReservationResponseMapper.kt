/*
 * Maps a KidsReservationResponse to a KidsReservation, copying id and resource URI and converting
 * the nested child and classroom through two separately injected mappers.
 */
package app.kids.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidsReservationResponse
import br.com.velrerix.domain.model.kids.Child
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidsReservation

class KidsReservationResponseMapper(
    val childResponseToEntityMapper: EntityToRequestMapper<Any?, Child>,
    val classroomResponseToEntityMapper: EntityToRequestMapper<Any?, Classroom>
) : Mapper<Any?, KidsReservation> {
    override fun map(input: Any?): KidsReservation {
        return toKidsReservation(input as KidsReservationResponse)
    }

    fun toKidsReservation(input: KidsReservationResponse): KidsReservation = input.run {
        // Both injected mappers' types return nullable results, so a reservation missing its child
        // or classroom keeps that field null.
        KidsReservation(
            id = id,
            resourceUri = resourceUri,
            child = childResponseToEntityMapper.map(input.child),
            classroom = classroomResponseToEntityMapper.map(input.classroom)
        )
    }
}
