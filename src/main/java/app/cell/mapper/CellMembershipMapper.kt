/*
 * Builds the outgoing membership request from a CellMemberRequest, renaming phone to cellphone and
 * copying the other contact fields. The optional photo goes through the injected photo mapper only
 * when present, so a missing photo is sent as null.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest
import br.com.velrerix.data.network.model.cell.CellMembershipRequest
import app.cell.model.CellMemberRequest
import app.cell.model.CellMembershipPhoto
import app.mapper2.Mapper

class CellMembershipMapper(
    private val cellMembershipPhotoMapper: Mapper<CellMembershipPhoto, CellMembershipPhotoRequest>
) : Mapper<CellMemberRequest, CellMembershipRequest> {
    override fun map(input: CellMemberRequest): CellMembershipRequest {
        return CellMembershipRequest(
            name = input.name,
            cellphone = input.phone,
            email = input.email,
            hasWhatsApp = input.hasWhatsApp,
            acceptedJesus = input.acceptedJesus,
            membershipUri = input.membershipUri,
            photo = input.photo?.let { cellMembershipPhotoMapper.map(it) }
        )
    }
}
