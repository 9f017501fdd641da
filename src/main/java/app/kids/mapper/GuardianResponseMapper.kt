/*
 * Converts a GuardianResponse into a Guardian, resolving kinship from its raw value, mapping the
 * member and the child list through the injected mappers, and flagging whether that member is the
 * signed-in person.
 */
package app.kids.mapper

import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.domain.model.kids.Child
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kinship
import analytics.UserSession

class GuardianResponseMapper(
    val memberResponseToEntityMapper: MemberResponseMapper,
    val childResponseToEntityMapper: CellMemberListMapper<Any?, Child>
) : Mapper<Any?, Guardian> {
    override fun map(input: Any?): Guardian {
        return toGuardian(input as GuardianResponse)
    }

    fun toGuardian(input: GuardianResponse): Guardian = input.run {
        // When a member is present it is mapped twice, once for the member field and once to
        // compare its resource URI with the session person's member URI; without a member the flag
        // is null rather than false.
        Guardian(
            id = id,
            resourceUri = resourceUri,
            kinship = Kinship.fromValue(kinship),
            fullName = fullName,
            cpf = cpf,
            email = email,
            cellphone = cellphone,
            isMain = isMainGuardian,
            member = member?.let { memberResponseToEntityMapper.map(it) },
            isThisMemberActualUser = member?.let { memberResponseToEntityMapper.map(it).resourceUri == UserSession.instance().currentPerson()?.memberResourceUri },
            childs = childResponseToEntityMapper.map(childs)
        )
    }
}
