/*
 * Retrofit calls behind the address forms: a CEP lookup that returns one address, and paged
 * country and state lists.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Address lookup by CEP and the country and state lists (profile address, CPF and birthplace steps). */
interface LocationService {
    /**
     * The cep goes into the path as given, so "01001-000" gives v1/cep/01001-000/, and the caller
     * decides whether to strip the hyphen.
     */
    @GET("v1/cep/{cep}/")
    suspend fun getAddressInfoFromCep(@Path("cep") cep: String): Response<AddressResponse>

    @GET("v1/country/")
    suspend fun getCountryList(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PagedListResponse<CountryResponse>>

    /**
     * Same limit/offset paging as the country list, with no country filter.
     */
    @GET("v1/state/")
    suspend fun getStateList(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PagedListResponse<StateResponse>>
}
