/*
 * Wraps the repository's home components fetch in a cold flow, so the call runs and emits once
 * each time it is collected.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.HomeComponents
import data.MenuRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHomeComponentsUseCase(private val repository: MenuRepository) {
    operator fun invoke(): Flow<HomeComponents> =
        flow {
            emit(repository.getHomeComponents())
        }
}
