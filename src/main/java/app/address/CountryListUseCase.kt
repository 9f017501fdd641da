package app.address

import data.LocationRepository

class CountryListUseCase(private val repository: LocationRepository) {

    /**
     * Delegates directly; paging values are passed on unchanged.
     */
    suspend fun getCountries(page: Int, limit: Int): NetResponse<CountriesContract.Countries?> {
        return repository.getCountryList(page, limit)
    }
}
