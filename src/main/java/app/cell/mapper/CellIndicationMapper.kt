/*
 * Converts an indication response into CellIndication. The cell and member information blocks go
 * through the toInformation extension that matches each receiver type. Contact option and status
 * strings are upper-cased and matched against enum constant names. A string with no matching
 * constant keeps the UNKNOWN default instead of throwing.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellIndicationResponse
import app.cell.model.CellIndication
import br.com.velrerix.domain.model.cell.CellIndicationContactOption
import br.com.velrerix.domain.model.cell.CellIndicationStatus

fun CellIndicationResponse.toIndication(): CellIndication {
    val info = this.cellInformation.toInformation()

    var co = CellIndicationContactOption.UNKNOWN
    // Upper-casing lets a lowercase value such as "email" match a constant named EMAIL. valueOf
    // throws IllegalArgumentException on no match, and the empty catch then leaves co as UNKNOWN.
    try {
        co = CellIndicationContactOption.valueOf(this.contactOption.uppercase())
    } catch (_: IllegalArgumentException) {
    }

    // A null email becomes an empty string; the unqualified names further down read the receiver's
    // own properties.
    val email = this.email ?: ""
    val informationModel = this.cellMemberInformation.toInformation()

    var status = CellIndicationStatus.UNKNOWN
    try {
        status = CellIndicationStatus.valueOf(this.status.uppercase())
    } catch (_: IllegalArgumentException) {
    }

    return CellIndication(
        cellInformation = info,
        cellPhone = this.cellPhone,
        contactOption = co,
        dateCreated = this.dateCreated,
        email = email,
        fullName = fullName,
        photo = photo,
        hasWhatsapp = hasWhatsapp,
        id = id,
        inContact = inContact,
        dateIndication = dateIndication,
        justification = justification,
        cellMemberInformation = informationModel,
        resourceUri = resourceUri,
        status = status,
        dateUpdated = dateUpdated,
        waitingTime = waitingTime
    )
}
