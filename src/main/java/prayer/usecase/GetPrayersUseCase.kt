/*
 * Requests one page of 15 notifications, with the third argument false.
 */
package prayer.usecase

import data.NotificationRepository

class GetPrayersUseCase(private val repository: NotificationRepository) {
    operator fun invoke(page: Int) = repository
        .getNotifications(15, page, false)
}
