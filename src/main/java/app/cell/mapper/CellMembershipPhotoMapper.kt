/*
 * Converts a membership photo into its request form, keeping the resource URI and membership id
 * and sending the photo value under the image field.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest
import app.cell.model.CellMembershipPhoto
import app.mapper2.Mapper

class CellMembershipPhotoMapper : Mapper<CellMembershipPhoto, CellMembershipPhotoRequest> {
    override fun map(input: CellMembershipPhoto): CellMembershipPhotoRequest {
        return CellMembershipPhotoRequest(
            resourceUri = input.resourceUri,
            membershipId = input.membershipId,
            image = input.photo
        )
    }
}
