/*
 * getObvoTro returns repository.getFilters(); the repository is exposed as a public property.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository

class ObvoTroListUseCase(val repository: PreachSeriesRepository) {
    fun getObvoTro() = repository.getFilters()
}
