/*
 * Implements RemoteDataSource<Menu> by wrapping the home menu fetch in a flow that emits once per
 * collection.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.Menu
import data.MenuRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMenuHomeUseCase(private val menuRepository: MenuRepository) : RemoteDataSource<Menu> {
    override suspend operator fun invoke(): Flow<Menu> =
        flow {
            emit(menuRepository.getHomeMenu())
        }.flowOn(Dispatchers.IO)
}
