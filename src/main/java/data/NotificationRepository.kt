/*
 * Notification flows.
 */
package data

import c9.PagedList
import kotlinx.coroutines.flow.Flow
import model.Notification

interface NotificationRepository {
    /**
     * wasRead picks which notifications the page holds.
     */
    fun getNotifications(limit: Int, offset: Int, wasRead: Boolean): Flow<PagedList<Notification>>

    /**
     * Search answers a plain list, not a page.
     */
    fun searchNotifications(limit: Int, offset: Int, query: String?): Flow<List<Notification>>

    fun readAll(): Flow<Unit>

    /**
     * Answers a Boolean for the single notification.
     */
    fun readNotification(id: Long): Flow<Boolean>
}
