/*
 * Builds a CheckInRequest from a CheckIn: its code becomes the printer code, and its entities pass
 * through the injected list mapper to form the check-in list.
 */
package app.kids.mapper

import app.kids.entity.CheckIn
import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckRequest

class CheckInRequestMapper(
    val checkInEntityToRequestMapper: CellMemberListMapper<Any?, CheckRequest>
) : Mapper<Any?, CheckInRequest> {
    override fun map(input: Any?): CheckInRequest {
        return toCheckInRequest(input as CheckIn)
    }

    /**
     * The list mapper's type accepts a nullable list, so the entities are handed over without a
     * null check here.
     */
    fun toCheckInRequest(input: CheckIn): CheckInRequest = input.run {
        CheckInRequest(
            printerCode = code,
            checkInList = checkInEntityToRequestMapper.map(entities)
        )
    }
}
