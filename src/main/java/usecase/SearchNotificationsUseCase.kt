/*
 * Always requests offset 0, so at most one page size of matches can be asked for.
 */
package usecase

import data.NotificationRepository

/**
 * The signed-in user's notifications whose title matches the query (first page).
 */
class SearchNotificationsUseCase(private val repository: NotificationRepository) {
    operator fun invoke(query: String) = repository.searchNotifications(NOTIFICATIONS_PAGE_SIZE, 0, query)
}
