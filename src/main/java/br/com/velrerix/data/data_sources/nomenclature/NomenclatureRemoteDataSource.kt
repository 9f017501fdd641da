/*
 * Fetches every nomenclature in one suspending call with no arguments, returned under the
 * Nomenclatures alias.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import network.pagedlist.PagedListResponse

/** The church's nomenclatures as the backend lists them (one page, in objects). */
typealias Nomenclatures = PagedListResponse<NomenclatureResponse>

interface NomenclatureRemoteDataSource {
    suspend fun getNomenclatures(): Nomenclatures
}
