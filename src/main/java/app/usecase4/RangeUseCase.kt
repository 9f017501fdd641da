/*
 * Forwards optional minimum and maximum bounds, both null by default, to the repository's
 * categories flow.
 */
package app.usecase4

import repository.DownloadRepository

class RangeUseCase(
    private val repository: DownloadRepository
) {

    fun fetchRange(
        minValue: Int? = null,
        maxValue: Int? = null
    ) =
        repository.getDownloadCategoriesFlow(
            minValue,
            maxValue
        )
}
