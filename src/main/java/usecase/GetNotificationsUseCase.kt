/*
 * Forwards the offset with the shared page size and false as the last argument.
 */
package usecase

import data.NotificationRepository

/**
 * One page of the signed-in user's unread notifications, starting at the given offset.
 */
class GetNotificationsUseCase(private val repository: NotificationRepository) {
    operator fun invoke(offset: Int) = repository.getNotifications(NOTIFICATIONS_PAGE_SIZE, offset, false)
}

/**
 * The read, unread and search use cases share this value, so changing it changes all three page
 * sizes.
 */
internal const val NOTIFICATIONS_PAGE_SIZE = 20
