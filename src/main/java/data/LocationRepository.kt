/*
 * Address and region lookups as Results.
 */
package data

import app.location.Address
import app.location.Country
import app.location.State
import br.com.velrerix.common.model.Result
import c9.PagedList

/**
 * Address lookup by CEP and the country and state lists; LocationRepositoryImpl implements it.
 */
interface LocationRepository {
    /**
     * The CEP goes as a String.
     */
    suspend fun getAddressFromCep(cep: String): Result<Address>

    /**
     * Countries and states are both paged by limit and offset.
     */
    suspend fun getCountryList(limit: Int, offset: Int): Result<PagedList<Country>>

    suspend fun getStateList(limit: Int, offset: Int): Result<PagedList<State>>
}
