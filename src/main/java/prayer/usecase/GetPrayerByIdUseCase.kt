/*
 * Fetches one notification by id and returns the repository's result as is.
 */
package prayer.usecase

import data.NotificationRepository

class GetPrayerByIdUseCase(private val repository: NotificationRepository) {
    operator fun invoke(id: Long) = repository.readNotification(id)
}
