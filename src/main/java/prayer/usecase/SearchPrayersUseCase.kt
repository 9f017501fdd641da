/*
 * Searches notifications by query text, passing zero for both leading numeric arguments.
 */
package prayer.usecase

import data.NotificationRepository

class SearchPrayersUseCase(
    private val repository: NotificationRepository
) {
    operator fun invoke(
        query: String,
    ) = repository.searchNotifications(0, 0, query)
}
