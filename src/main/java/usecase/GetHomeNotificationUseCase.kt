/*
 * Returns the banner repository's unread-notification result unchanged; nothing here filters or
 * maps it.
 */
package usecase

import data.BannerRepository

/**
 * How many notifications the signed-in user has not read, for the home's notification badge.
 */
class GetHomeNotificationUseCase(private val repository: BannerRepository) {
    fun observe() = repository.getHomeUnreadNotifications()
}
