package app.address

import data.LocationRepository

class CityListUseCase(private val repository: LocationRepository) {

    /**
     * Passes the state straight to the repository with no checks or paging.
     */
    suspend fun getCities(state: String): NetResponse<CitiesContract.Cities?> {
        return repository.getCities(state)
    }
}
