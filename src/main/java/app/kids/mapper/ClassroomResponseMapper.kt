/*
 * Converts a ClassroomResponse into a Classroom whose scalar fields are never null: missing
 * numbers become zero, missing strings become empty, and the nested class goes through the
 * injected mapper.
 */
package app.kids.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.ClassroomResponse
import br.com.velrerix.domain.model.kids.ClassEntity
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidsClassroomAgeUnit
import java.util.Locale

class ClassroomResponseMapper(
    val classEntityResponseToEntityMapper: EntityToRequestMapper<Any?, ClassEntity>
) : Mapper<Any?, Classroom> {
    override fun map(input: Any?): Classroom {
        return toClassroom(input as ClassroomResponse)
    }

    fun toClassroom(input: ClassroomResponse): Classroom = input.run {
        Classroom(
            id = id ?: 0L,
            resourceUri = resourceUri.orEmpty(),
            title = title.orEmpty(),
            frequency = frequency.orEmpty(),
            participantsLimit = participantsLimit ?: 0,
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            weekday = weekday.orEmpty(),
            kidsClassEntity = classEntityResponseToEntityMapper.map(kidsClass),
            maxAge = maxAge ?: 0,
            minAge = minAge ?: 0,
            // Missing or unknown age units fall back to years
            ageUnit = try {
                // Upper-casing with Locale.ROOT keeps the result independent of device language
                // rules such as Turkish dotted and dotless i; a missing unit becomes the empty
                // string, valueOf rejects it, and the catch supplies YEAR.
                KidsClassroomAgeUnit.valueOf(ageUnit.orEmpty().uppercase(Locale.ROOT))
            } catch (ex: IllegalArgumentException) {
                KidsClassroomAgeUnit.YEAR
            },
            status = status.orEmpty()
        )
    }
}
