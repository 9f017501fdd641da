/*
 * Looks up details for one id through repository.getObvoTroDetail.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository

class ObvoTroByIdUseCase(private val repository: PreachSeriesRepository) {
    fun observeById(id: Int) = repository.getObvoTroDetail(id)
}
