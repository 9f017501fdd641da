/*
 * Builds the domain Kid from a kid response. Plain values are copied as they are, and nested parts
 * go through the injected mappers. One check-in mapper is used for both the pending and the active
 * check-in. One classroom list mapper is used for both the available and the booked classrooms.
 * Gender is resolved through Gender.fromValue, and the photo flag is inverted on the way in.
 */
package app.kids.mapper

import app.mapper2.CellMemberListMapper
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.WelleLixResponse
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidCheckIn
import br.com.velrerix.domain.model.kids.WelleLix

/**
 * Maps a kid response into the domain Kid, its nested parts through the injected mappers.
 */
class KidResponseMapper(
    private val guardianResponseToEntityMapper: CellMemberListMapper<Any?, Guardian>,
    private val welleLixResponseToEntityMapper: EntityToRequestMapper<WelleLixResponse, WelleLix>,
    private val classroomHistoryResponseToEntityMapper: CellMemberListMapper<Any?, ClassroomHistory>,
    private val kidCheckInResponseToEntityMapper: EntityToRequestMapper<Any?, KidCheckIn>,
    private val classRoomResponseListToEntityListMapper: CellMemberListMapper<Any?, Classroom>
) : Mapper<KidResponse, Kid> {
    /**
     * run makes the response's properties readable without a prefix. Each `input =` inside is the
     * named argument of a nested mapper's map, not this method's parameter.
     */
    override fun map(input: KidResponse): Kid = input.run {
        // photoRestriction is the negation of showPhoto, with null counted as false. So showPhoto
        // true gives false, and showPhoto false or null gives true. A missing flag therefore
        // restricts the photo.
        Kid(
            id = id,
            fullName = fullName,
            nickname = nickname,
            birthdate = birthday,
            age = age,
            email = email,
            gender = Gender.fromValue(gender),
            hasAllergies = hasAllergies,
            allergies = allergies,
            hasFoodRestrictions = hasFoodRestrictions,
            foodRestrictions = foodRestrictions,
            hasSpecialNeeds = hasSpecialNeeds,
            specialNeeds = specialNeeds,
            observations = observations,
            photo = photo,
            photoRestriction = !(showPhoto ?: false),
            relatives = guardianResponseToEntityMapper.map(input = relatives),
            resourceUri = resourceUri,
            welleLix = welleLixResponseToEntityMapper.map(
                input = welleLix
            ),
            classroomHistory = classroomHistoryResponseToEntityMapper.map(input = classroomHistory),
            availableClassrooms = classRoomResponseListToEntityListMapper.map(input = availableClassrooms),
            checkInPending = kidCheckInResponseToEntityMapper.map(
                input = checkInPending
            ),
            checkInActive = kidCheckInResponseToEntityMapper.map(
                input = checkInActive
            ),
            membershipId = membershipId,
            className = className,
            bookedClassrooms = classRoomResponseListToEntityListMapper.map(input = bookedClassrooms),
            canGoAlone = canGoAlone,
        )
    }
}
