/*
 * Fetches the settings menu items from the repository, passing along the Context supplied at
 * construction.
 */
package app.account.usecase

import android.content.Context
import data.SettingsRepository

class GetAllItemsUseCase(private val repository: SettingsRepository, private val context: Context) {
    fun getAll() = repository.getSettingsMenuItems(context)
}
