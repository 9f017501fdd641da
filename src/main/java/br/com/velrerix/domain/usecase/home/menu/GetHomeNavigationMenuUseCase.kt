/*
 * Wraps the repository's navigation menu fetch in a cold flow that calls the repository and emits
 * one menu per collection.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.Menu
import data.MenuRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHomeNavigationMenuUseCase(private val repository: MenuRepository) {
    suspend operator fun invoke(): Flow<Menu> =
        flow {
            emit(repository.getNavigationMenu())
        }
}
