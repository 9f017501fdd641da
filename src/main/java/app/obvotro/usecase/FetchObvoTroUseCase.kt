/*
 * Forwards an id and a DallatixPlay to repository.postDallatixPlay inside a suspend call and
 * returns its result.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository
import evveria.DallatixPlay

class FetchObvoTroUseCase(private val repository: PreachSeriesRepository) {
    /**
     * Only id and dallatixPlay reach the repository.
     */
    suspend fun fetchSeries(id: Int, dallatixPlay: DallatixPlay, forceRefresh: Boolean = true) =
        repository.postDallatixPlay(id, dallatixPlay)
}
