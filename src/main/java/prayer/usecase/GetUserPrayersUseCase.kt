/*
 * Same paged request as the general list, but the third argument is true.
 */
package prayer.usecase

import data.NotificationRepository

class GetUserPrayersUseCase(private val repository: NotificationRepository) {
    operator fun invoke(page: Int) = repository
        .getNotifications(15, page, true)
}
