/*
 * Forwards an account-deletion payload to the settings repository and returns whatever that call
 * returns.
 */
package app.account.usecase

import data.SettingsRepository
import settings.DeleteAccountPayload

class DeleteAccountUseCase(
    private val repository: SettingsRepository
){
    fun deleteAccount(deleteAccountPayload: DeleteAccountPayload) = repository.deleteUserAccount(deleteAccountPayload)
}
