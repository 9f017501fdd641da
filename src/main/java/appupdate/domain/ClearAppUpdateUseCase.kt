/*
 * Forwards a request to drop the stored app update state to the repository.
 */
package appupdate.domain

import data.AppUpdateRepository

class ClearAppUpdateUseCase(private val repository: AppUpdateRepository) {
    fun clearAppUpdateState() {
        repository.clearAppUpdateState()
    }
}
