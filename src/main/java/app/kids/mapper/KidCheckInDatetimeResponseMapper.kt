/*
 * Maps a KidCheckInDatetimeResponse to a KidCheckInDatetime, copying id, resource URI, status and
 * validated time while routing the nested classroom through the injected mapper.
 */
package app.kids.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidCheckInDatetimeResponse
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidCheckInDatetime

class KidCheckInDatetimeResponseMapper(
    val classroomResponseToEntityMapper: EntityToRequestMapper<Any?, Classroom>
) : Mapper<Any?, KidCheckInDatetime> {
    override fun map(input: Any?): KidCheckInDatetime {
        return toKidCheckInDatetime(input as KidCheckInDatetimeResponse)
    }

    fun toKidCheckInDatetime(input: KidCheckInDatetimeResponse): KidCheckInDatetime = input.run {
        // The injected mapper's type returns a nullable result, so a response without a classroom
        // gives a null classroom.
        KidCheckInDatetime(
            id = id,
            classroom = classroomResponseToEntityMapper.map(input.classroom),
            resourceUri = resourceUri,
            status = status,
            validatedDatetime = validatedDatetime
        )
    }
}
