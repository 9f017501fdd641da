package app.address

import data.LocationRepository

class StateListUseCase(private val repository: LocationRepository) {

    /**
     * Delegates directly; paging values are passed on unchanged.
     */
    suspend fun getStates(page: Int, limit: Int): NetResponse<StatesContract.States?> {
        return repository.getStateList(page, limit)
    }
}
