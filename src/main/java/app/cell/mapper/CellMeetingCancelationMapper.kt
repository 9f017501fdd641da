/*
 * Builds the outgoing cancellation request from a CellMeetingCancelation: isFinished becomes
 * isReported, isCanceled becomes canceled, and reason and justificationText fill cancelReason and
 * cancelReasonText.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import app.cell.model.CellMeetingCancelation
import app.mapper2.Mapper

class CellMeetingCancelationMapper : Mapper<CellMeetingCancelation, CellMeetingCanceledRequest> {
    override fun map(input: CellMeetingCancelation): CellMeetingCanceledRequest {
        return CellMeetingCanceledRequest(
            isReported = input.isFinished,
            canceled = input.isCanceled,
            cancelReason = input.reason,
            cancelReasonText = input.justificationText
        )
    }
}
