/*
 * Immutable state for the home screen: three menus, its components, and user and church details,
 * each starting from an empty default.
 */
package br.com.velrerix.presentation.home

import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.Menu

data class HomeUI(
    val drawerMenu: Menu = Menu(),
    val navMenu: Menu = Menu(),
    val homeMenu: Menu = Menu(),
    val homeComponents: HomeComponents = HomeComponents(),
    val userPhoto: String = "",
    val churchLogo: String = "",
    val churchName: String = "",
    val userName: String = "",
    val userEmail: String = "",
)
