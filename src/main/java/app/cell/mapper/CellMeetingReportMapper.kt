/*
 * Builds the outgoing report request from a CellMeetingReport. hasAttendance sets isReported,
 * members and notMembers fill the presence and acceptedJesus lists, and offeringValue or an empty
 * string fills observation. A missing offering sends contribution 0.0 with an empty currency name.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import app.cell.model.CellMeetingReport
import app.mapper2.Mapper

class CellMeetingReportMapper : Mapper<CellMeetingReport, CellMeetingReportedRequest> {
    override fun map(input: CellMeetingReport): CellMeetingReportedRequest {
        return CellMeetingReportedRequest(
            isReported = input.hasAttendance,
            presenceList = input.members,
            acceptedJesusList = input.notMembers,
            observation = input.offeringValue.orEmpty(),
            contribution = input.offering?.amount?.toDouble() ?: 0.0,
            currency = input.offering?.currency?.name.orEmpty()
        )
    }
}
