/*
 * Lets callers clear FeelingRepository through a single method.
 */
package app.usecase6

import app.usecase6.FeelingRepository

internal class ClearUseCase(
    private val repository: FeelingRepository
) {
    fun clear() {
        repository.clear()
    }
}
