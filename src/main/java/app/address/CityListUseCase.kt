/*
 * Passes the state argument unchanged to the repository's getAddressFromCep and returns its
 * Address result.
 */
package app.address

import app.location.Address
import br.com.velrerix.common.model.Result
import data.LocationRepository

class CityListUseCase(private val repository: LocationRepository) {

    suspend fun getCities(state: String): Result<Address> {
        return repository.getAddressFromCep(state)
    }
}
