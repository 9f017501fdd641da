/*
 * Maps a KidCheckoutResponse to a KidCheckout, copying id and resource URI and converting the
 * nested child and classroom through two separately injected mappers.
 */
package app.kids.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse
import br.com.velrerix.domain.model.kids.Child
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidCheckout

class KidCheckoutResponseMapper(
    val childResponseToEntityMapper: EntityToRequestMapper<Any?, Child>,
    val classroomResponseToEntityMapper: EntityToRequestMapper<Any?, Classroom>
) : Mapper<Any?, KidCheckout> {
    override fun map(input: Any?): KidCheckout {
        return toKidCheckout(input as KidCheckoutResponse)
    }

    fun toKidCheckout(input: KidCheckoutResponse): KidCheckout = input.run {
        // Both injected mappers' types take and return nullable values, so a missing child or
        // classroom stays null in the result rather than causing a failure.
        KidCheckout(
            id = input.id,
            resourceUri = resourceUri,
            child = childResponseToEntityMapper.map(child),
            classroom = classroomResponseToEntityMapper.map(input.classroom)
        )
    }
}
