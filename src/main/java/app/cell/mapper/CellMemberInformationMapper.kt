/*
 * Copies full name, id, photo and resource URI from a member information response into
 * CellMemberInformation unchanged.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMemberInformationResponse
import app.cell.model.CellMemberInformation

fun CellMemberInformationResponse.toInformation(): CellMemberInformation {
    return CellMemberInformation(
        fullName = fullName,
        id = id,
        photo = photo,
        resourceUri = resourceUri
    )
}
