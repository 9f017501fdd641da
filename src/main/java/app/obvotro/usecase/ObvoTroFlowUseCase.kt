/*
 * observeAll returns repository.getToken() with no arguments and no further processing.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository

class ObvoTroFlowUseCase(
    private val repository: PreachSeriesRepository
) {
    fun observeAll() = repository.getToken()
}
