/*
 * Cancels a meeting by patching it with both finished and canceled set to true, plus the reason
 * and an optional justification.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import app.cell.model.CellMeetingCancelation

class UpdateCellMeetingUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * toInt keeps only the low 32 bits, so 2147483648 becomes -2147483648.
     */
    suspend operator fun invoke(cellId: Long, reason: String, justification: String?) = repository.patchMeetingCancel(
        cellMeetingId = cellId.toInt(),
        cellMeetingCancelation = CellMeetingCancelation(
            isFinished = true,
            isCanceled = true,
            reason = reason,
            justificationText = justification
        )
    )
}
