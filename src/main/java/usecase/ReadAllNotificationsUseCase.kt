/*
 * Forwards straight to the repository's readAll, adding no arguments or checks.
 */
package usecase

import data.NotificationRepository

class ReadAllNotificationsUseCase(private val repository: NotificationRepository) {
    operator fun invoke() = repository.readAll()
}
