/*
 * Maps a CheckRequestEntity to the same CheckRequest shape the CheckEntity mapper builds, but
 * takes the classroom URI from the entity's class resource URI.
 */
package app.kids.mapper

import app.kids.entity.CheckRequestEntity
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.CheckRequest

class CheckRequestEntityToRequestMapper : Mapper<Any?, CheckRequest> {
    override fun map(input: Any?): CheckRequest {
        return toCheckRequest(input as CheckRequestEntity)
    }

    fun toCheckRequest(input: CheckRequestEntity): CheckRequest = input.run {
        CheckRequest(
            classroomUri = classResourceUri,
            childUri = childResourceUri
        )
    }
}
