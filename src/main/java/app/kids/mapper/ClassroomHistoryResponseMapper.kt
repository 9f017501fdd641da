/*
 * Builds a ClassroomHistory from its response, copying id and resource URI and passing both the
 * check-in and the check-out parts through the same injected mapper.
 */
package app.kids.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.ClassroomHistoryResponse
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.domain.model.kids.KidCheckInDatetime

class ClassroomHistoryResponseMapper(
    val checkInDatetimeResponseToEntityMapper: EntityToRequestMapper<Any?, KidCheckInDatetime>
) : Mapper<Any?, ClassroomHistory> {
    override fun map(input: Any?): ClassroomHistory {
        return toClassroomHistory(input as ClassroomHistoryResponse)
    }

    fun toClassroomHistory(input: ClassroomHistoryResponse): ClassroomHistory = input.run {
        // The injected mapper's type takes and returns nullable values, so a response missing its
        // check-in or check-out yields a history with that part null instead of failing.
        ClassroomHistory(
            id = id,
            resourceUri = resourceUri,
            checkOut = checkInDatetimeResponseToEntityMapper.map(checkOut),
            checkIn = checkInDatetimeResponseToEntityMapper.map(checkIn)
        )
    }
}
