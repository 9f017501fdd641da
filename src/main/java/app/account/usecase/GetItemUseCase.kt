/*
 * Looks up delete-account reasons in the repository by the given integer id.
 */
package app.account.usecase

import data.SettingsRepository

class GetItemUseCase(private val repository: SettingsRepository) {
    fun getItem(id: Int) = repository.getDeleteAccountReasons(id)
}
