/*
 * Passes page and limit straight to the repository's country list query and returns its paged
 * Result unchanged.
 */
package app.address

import app.location.Country
import c9.PagedList
import br.com.velrerix.common.model.Result
import data.LocationRepository

class CountryListUseCase(private val repository: LocationRepository) {

    suspend fun getCountries(page: Int, limit: Int): Result<PagedList<Country>> {
        return repository.getCountryList(page, limit)
    }
}
