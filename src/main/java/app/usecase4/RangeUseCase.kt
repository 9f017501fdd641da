package app.usecase4

import data.Repository

class RangeUseCase(
    private val repository: Repository
) {

    /**
     * Both bounds default to null and are passed on unchanged to the repository.
     */
    operator fun invoke(
        minValue: Int? = null,
        maxValue: Int? = null
    ) =
        repository.fetchEventsInRange(
            minValue,
            maxValue
        )
}
