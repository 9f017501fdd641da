/*
 * Converts a meeting response into the CellMeeting domain model. Participants and visitors go
 * through the injected member list mapper, and the optional material goes through the injected
 * file mapper. Absent location and cancel texts become empty strings, and image is always null.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMeetingMaterialFileResponse
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.cell.CellMember
import app.cell.model.CellMaterialFile
import app.cell.model.CellMeeting
import app.datetime.LocalDateValue
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper

class CellMeetingMapper(
    private val cellMaterialFileMapper: Mapper<CellMeetingMaterialFileResponse, CellMaterialFile>,
    private val cellMembersResponseToCellMemberMapper: CellMembersMapper<CellMemberResponse, CellMember>,
) : Mapper<CellMeetingResponse, CellMeeting> {
    override fun map(input: CellMeetingResponse): CellMeeting {
        // Contribution treats a null amount as 0.0 before the BigDecimal conversion, isOpen is the
        // inverse of canceled, and currentMeetingId takes the resource URI. cellId is the last
        // path segment of the cell URI after any trailing slash is dropped, so a value ending in
        // "42/" gives 42, while a null or non-numeric segment gives 0.
        return CellMeeting(
            id = input.id,
            dateTime = LocalDateValue(input.date),
            observation = input.observation,
            contribution = Money(amount = (input.contribution ?: 0.0).toBigDecimal(), currency = Money.parseCurrency(input.currency)),
            isOpen = !input.canceled,
            isReported = input.isReported,
            currentMeetingId = input.resourceUri,
            image = null,
            participants = cellMembersResponseToCellMemberMapper.map(input.participants),
            visitors = cellMembersResponseToCellMemberMapper.map(input.visitors),
            material = input.material?.let {
                cellMaterialFileMapper.map(it)
            },
            location = input.formattedLocation ?: "",
            cellId = input.cell?.trimEnd('/')?.substringAfterLast('/')?.toIntOrNull() ?: 0,
            cancelReason = input.cancelReasonDisplay ?: "",
            cancelJustification = input.cancelReasonText ?: "",
            theme = input.theme,
            votes = input.votes
        )
    }
}
