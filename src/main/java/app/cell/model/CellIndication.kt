/*
 * Holds one indication as a flat record: the indicated person with phone, email, WhatsApp flag and
 * contact option, the target cell and related member, its status and justification, dates kept as
 * strings, and a waiting time.
 */
package app.cell.model

import br.com.velrerix.domain.model.cell.CellIndicationContactOption
import br.com.velrerix.domain.model.cell.CellIndicationStatus

data class CellIndication(
    val cellInformation: CellInformation,
    val cellPhone: String,
    val contactOption: CellIndicationContactOption,
    val dateCreated: String,
    val email: String,
    val fullName: String,
    val photo: String?,
    val hasWhatsapp: Boolean,
    val id: Long,
    val inContact: String?,
    val dateIndication: String,
    val justification: String?,
    val cellMemberInformation: CellMemberInformation,
    val resourceUri: String,
    val status: CellIndicationStatus,
    val dateUpdated: String,
    val waitingTime: Int,
)
