package br.com.velrerix.data.data_sources.location

import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import network.pagedlist.PagedListResponse

/**
 * Interface para a fonte de dados da localização.
 */
interface LocationDataSource {

    /**
     * Buscar cidades.
     */
    suspend fun searchCities(view: String): AddressResponse

    /**
     * Buscar países.
     */
    suspend fun getCountryList(limit: Int, offset: Int): PagedListResponse<CountryResponse>

    /**
     * Buscar estados.
     */
    suspend fun getStateList(limit: Int, offset: Int): PagedListResponse<StateResponse>
}
