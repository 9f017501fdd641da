/*
 * Forwards one notification id to readNotification and returns its result unchanged.
 */
package usecase

import data.NotificationRepository

class ReadNotificationUseCase(private val repository: NotificationRepository) {
    operator fun invoke(id: Long) = repository.readNotification(id)
}
