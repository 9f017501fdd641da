/*
 * Same call as the unread query but with true as the last argument; offset 20 requests the second
 * page.
 */
package usecase

import data.NotificationRepository

/**
 * One page of the signed-in user's read notifications, starting at the given offset.
 */
class GetReadNotificationsUseCase(private val repository: NotificationRepository) {
    operator fun invoke(offset: Int) = repository.getNotifications(NOTIFICATIONS_PAGE_SIZE, offset, true)
}
