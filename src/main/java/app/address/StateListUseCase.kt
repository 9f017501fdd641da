/*
 * Passes page and limit straight to the repository's state list query and returns its paged Result
 * unchanged.
 */
package app.address

import app.location.State
import c9.PagedList
import br.com.velrerix.common.model.Result
import data.LocationRepository

class StateListUseCase(private val repository: LocationRepository) {

    suspend fun getStates(page: Int, limit: Int): Result<PagedList<State>> {
        return repository.getStateList(page, limit)
    }
}
