/*
 * Asks NomenclatureRepository to refresh its cache, suspending until that call completes.
 */
package br.com.velrerix.domain.usecase.nomenclature

import data.NomenclatureRepository

class RefreshNomenclatureUseCase(private val repository: NomenclatureRepository) {

    suspend fun refresh() {
        repository.refreshCache()
    }
}
