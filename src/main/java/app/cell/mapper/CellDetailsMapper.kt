/*
 * Builds a Cell domain object from a CellResponse. Scalar fields such as name, pending counts,
 * meeting ids and material URI are copied directly. The four member groups go through one injected
 * list mapper, and the week's birthdays go through a second one. The public map only delegates to
 * a private extension, so the field assignments read straight from the response's own properties.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellBirthdayMemberResponse
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.domain.model.cell.CellMember
import app.cell.model.Cell
import app.cell.model.CellBirthdayMember
import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper

class CellDetailsMapper(
    private val cellMembersMapper: CellMemberListMapper<CellMemberResponse, CellMember>,
    private val cellBirthdayMemberMapper: CellMemberListMapper<CellBirthdayMemberResponse, CellBirthdayMember>,
) : Mapper<CellResponse, Cell> {
    override fun map(input: CellResponse): Cell {
        return input.toCell()
    }

    /**
     * Auxiliaries, leaders, participants and visitors share cellMembersMapper, so any change to
     * that mapper affects all four groups at once.
     */
    private fun CellResponse.toCell() =
        Cell(
            id = this.id,
            name = this.name,
            image = this.image,
            pendingReports = this.pendingReports,
            pendingIndications = this.pendingIndications,

            currentMeetingId = this.currentMeetingId,
            nextMeetingId = this.nextMeetingId,
            currentMaterialResourceUri = this.currentMaterialResourceUri,

            auxiliaries = cellMembersMapper.map(this.auxiliaries),
            leaders = cellMembersMapper.map(this.leaders),
            participants = cellMembersMapper.map(this.participants),
            visitors = cellMembersMapper.map(this.visitors),

            weekBirthdays = cellBirthdayMemberMapper.map(this.weekBirthdays)
        )
}
