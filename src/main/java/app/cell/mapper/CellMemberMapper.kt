/*
 * Maps a member response to the CellMember domain model, copying most fields directly. Fields that
 * may be null get defaults: membershipId becomes 0, membershipUri an empty string, acceptedJesus
 * false and consecutiveAbsentReunions 0.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.cell.CellMember
import app.mapper2.Mapper

class CellMemberMapper() : Mapper<CellMemberResponse, CellMember> {

    override fun map(input: CellMemberResponse): CellMember {
        return CellMember(
            id = input.id,
            membershipId = input.membershipId ?: 0L,
            name = input.name,
            cellphone = input.cellphone,
            email = input.email,
            photo = input.photo,
            hasWhatsApp = input.hasWhatsApp,
            resourceUri = input.resourceUri,
            membershipUri = input.membershipUri ?: "",
            acceptedJesus = input.acceptedJesus ?: false,
            consecutiveAbsentReunions = input.consecutiveAbsentReunions ?: 0
        )
    }
}
