/*
 * Loads the profile menu and passes its items through each post-processor in list order, each one
 * receiving the previous one's output, then returns the menu with the result.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.Menu
import data.MenuRepository
import home.menu.MenuItem

class GetMenuProfileUseCase(
    private val menuRepository: MenuRepository,
    private val menuItemsPostProcessors: List<MenuItemProcessor>,
) {
    suspend operator fun invoke(): Menu {
        val menu = menuRepository.getProfileMenu()
        val postProcessedItems =
            menuItemsPostProcessors.fold(menu.items.filterIsInstance<MenuItem>()) { processing, processor ->
                processor.process(processing)
            }
        return menu.copy(items = postProcessedItems)
    }
}
