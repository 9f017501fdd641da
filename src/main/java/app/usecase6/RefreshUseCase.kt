/*
 * Delegates refresh to FeelingRepository; the call is not suspending.
 */
package app.usecase6

import app.usecase6.FeelingRepository

internal class RefreshUseCase(
    private val repository: FeelingRepository
) {
    fun refresh() {
        repository.refresh()
    }
}
