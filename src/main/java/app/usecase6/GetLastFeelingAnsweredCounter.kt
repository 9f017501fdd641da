/*
 * Returns FeelingRepository's last answered count unchanged, adding no logic of its own.
 */
package app.usecase6

import app.usecase6.FeelingRepository

class GetLastFeelingAnsweredCounter(
    private val repository: FeelingRepository
) {
    fun execute(): Int {
        return repository.getLastAnsweredCount()
    }
}
