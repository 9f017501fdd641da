/*
 * Replaces the titles of dashboard and identity menu items with values looked up by nomenclature
 * key, leaving every other item unchanged.
 */
package br.com.velrerix.domain.usecase.home.menu

import action.isDashboardNomenclatureAction
import action.isIdentityNomenclatureAction
import home.menu.MenuItem2
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase

class MenuItemNomenclatureProcessor(
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
) : DownloadListener {
    override suspend fun process(list: List<MenuItem2>): List<MenuItem2> {
        // Works on a mutable copy, so the caller's list is not modified; each item is replaced at
        // its own index and the order is kept.
        return list.toMutableList().apply {
            forEachIndexed { i, menuItem ->
                this[i] =
                    menuItem.let { item ->
                        when {
                            // The dashboard check comes first, so an item that matches both
                            // actions gets the dashboard title.
                            item.action.isDashboardNomenclatureAction() ->
                                item.copy(
                                    title = getNomenclatureValueUseCase(dashboard.NomenclatureKeys.dashboard()),
                                )

                            item.action.isIdentityNomenclatureAction() ->
                                item.copy(
                                    title = getNomenclatureValueUseCase(id.NomenclatureKeys.identity()),
                                )

                            else -> item
                        }
                    }
            }
        }
    }
}
