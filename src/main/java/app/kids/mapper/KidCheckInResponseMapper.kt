/*
 * Maps a KidCheckInResponse to a KidCheckIn, copying id, resource URI, status and reservation id
 * and converting the nested classroom through the injected mapper.
 */
package app.kids.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidCheckInResponse
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidCheckIn

class KidCheckInResponseMapper(
    val classroomResponseToEntityMapper: EntityToRequestMapper<Any?, Classroom>
) : Mapper<Any?, KidCheckIn> {
    override fun map(input: Any?): KidCheckIn {
        return toKidCheckIn(input as KidCheckInResponse)
    }

    fun toKidCheckIn(input: KidCheckInResponse): KidCheckIn = input.run {
        // The classroom mapper's type takes and returns nullable values, so a check-in without a
        // classroom maps to a null classroom.
        KidCheckIn(
            id = id,
            classroom = classroomResponseToEntityMapper.map(input.classroom),
            resourceUri = resourceUri,
            status = status,
            reservationId = reservationId
        )
    }
}
