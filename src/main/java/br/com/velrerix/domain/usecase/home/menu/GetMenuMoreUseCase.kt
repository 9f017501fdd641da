/*
 * Loads the more menu and passes its items through each MenuItemProcessor in turn, on the IO
 * dispatcher.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.Menu
import data.MenuRepository
import home.menu.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The "more" menu (the profile tab's list), its items run through the post-processors in order, as
 * GetMenuProfileUseCase does for the profile menu.
 */
class GetMenuMoreUseCase(
    private val menuRepository: MenuRepository,
    private val postProcessor: List<MenuItemProcessor>,
) {
    fun execute(): Flow<Menu> =
        flow {
            val menu = menuRepository.getMoreMenu()
            // Entries that are not MenuItem are dropped first; each processor gets the previous
            // one's output, and an empty processor list leaves the items unchanged.
            val items = postProcessor.fold(menu.items.filterIsInstance<MenuItem>()) { processing, processor ->
                processor.process(processing)
            }
            emit(menu.copy(items = items))
        }.flowOn(Dispatchers.IO)
}
