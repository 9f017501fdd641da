package app.account.usecase

import data.Repository
import settings.DeleteAccountPayload

class DeleteAccountUseCase(
    private val repository: Repository
){
    /**
     * Passes the payload straight to the repository.
     */
    fun deleteAccount(deleteAccountPayload: DeleteAccountPayload) = repository.deleteAccount(deleteAccountPayload)
}
