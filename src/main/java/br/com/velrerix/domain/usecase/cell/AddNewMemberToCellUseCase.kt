/*
 * Builds a cell-membership request from the signed-in user's session and the given member data,
 * then posts it through the repository. It returns an error Result without calling the repository
 * when the session has no user or that user has no welleLix resource URI.
 */
package br.com.velrerix.domain.usecase.cell

import app.cell.model.CellMemberRequest
import app.cell.model.CellMembershipPhoto
import analytics.UserSession
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError

class AddNewMemberToCellUseCase(private val repository: CellManagementRepository) {

    suspend fun addNewMember(
        cellId: String,
        memberId: String,
        name: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        isLeader: Boolean,
        photo: String?,
    ): Result<CellMember> {
        val user = UserSession.get().getUser() ?: return Result.Error(
            type = Result.Error.Type.GENERIC, messageError = UserNotFound()
        )
        val welleLixId: String = user.welleLix?.resourceUri ?: return Result.Error(
            type = Result.Error.Type.GENERIC, messageError = WelleLixNotFound()
        )

        // A null photo gives a null CellMembershipPhoto; otherwise the string becomes its
        // resourceUri, sent as a PNG named "photo".
        val filePhoto: CellMembershipPhoto? =
            photo?.let {
                CellMembershipPhoto(
                    name = "photo", resourceUri = it, type = "image/png"
                )
            }

        // cellId goes in as cellUri and memberId as status, and the repository's Result is
        // returned unchanged.
        return repository.postMeetingMembership(
            cellUri = cellId, status = memberId, cellMember = CellMemberRequest(
                name = name,
                lastName = lastName,
                email = email,
                phone = phone,
                leader = isLeader,
                welleLixId = welleLixId,
                photo = filePhoto
            )
        )
    }

    /**
     * Messages carried by the two early-return errors above.
     */
    class UserNotFound() : Message(error = MessageError("Usuário não encontrado."))
    class WelleLixNotFound() : Message(error = MessageError("WelleLix não encontrado."))
}
