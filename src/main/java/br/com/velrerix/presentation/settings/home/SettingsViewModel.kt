/*
 * Supplies the settings menu and turns item clicks into navigation events. The menu is read from
 * the use case once, when the view model is created, and stays in LiveData across configuration
 * changes.
 */
package br.com.velrerix.presentation.settings.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.home.action.ActionType
import settings.SettingsMenuItem
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import app.profile.settings.ProfileSettingsOption
import app.account.usecase.GetAllItemsUseCase

class SettingsViewModel(getSettingsMenuUseCase: GetAllItemsUseCase) : ViewModel() {
    private val _menuItems = MutableLiveData<List<SettingsMenuItem>>()
    val menuItems: LiveData<List<SettingsMenuItem>> get() = _menuItems

    private val _navigation = MutableLiveData<ProfileSettingsOption>()
    val navigation: LiveData<ProfileSettingsOption> get() = _navigation

    init {
        // postValue delivers the list asynchronously, so observers see it only after the main
        // thread handles it.
        _menuItems.postValue(getSettingsMenuUseCase.getAll())
    }

    /**
     * Maps the action type: LOGOUT and DELETE_ACCOUNT become matching options, and any other type
     * becomes EXECUTE_MENU_ACTION. Each option carries the item, which the fragment casts back,
     * and value is set directly, so this must run on the main thread.
     */
    fun doAction(menuItem: SettingsMenuItem) {
        when (menuItem.action.actionType) {
            ActionType.LOGOUT -> _navigation.value =
                ProfileSettingsOption(ProfileSettingsNavigationOptions.LOGOUT, menuItem)
            ActionType.DELETE_ACCOUNT -> _navigation.value = ProfileSettingsOption(ProfileSettingsNavigationOptions.DELETE_ACCOUNT, menuItem)
            else -> _navigation.value = ProfileSettingsOption(
                ProfileSettingsNavigationOptions.EXECUTE_MENU_ACTION, menuItem
            )
        }
    }
}
