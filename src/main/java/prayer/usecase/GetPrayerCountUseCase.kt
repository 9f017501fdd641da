/*
 * Returns the repository's readAll result directly; no counting is done here.
 */
package prayer.usecase

import data.NotificationRepository

class GetPrayerCountUseCase(private val repository: NotificationRepository) {
    operator fun invoke() = repository.readAll()
}
