/*
 * Maps a CheckEntity to a CheckRequest, with its resource URI becoming the classroom URI and its
 * child resource URI the child URI.
 */
package app.kids.mapper

import app.kids.entity.CheckEntity
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.CheckRequest

class CheckEntityToRequestMapper : Mapper<Any?, CheckRequest> {
    override fun map(input: Any?): CheckRequest {
        // The cast fails for null or any non-CheckEntity input.
        return toCheckRequest(input as CheckEntity)
    }

    fun toCheckRequest(input: CheckEntity): CheckRequest = input.run {
        CheckRequest(
            classroomUri = resourceUri,
            childUri = childResourceUri
        )
    }
}
