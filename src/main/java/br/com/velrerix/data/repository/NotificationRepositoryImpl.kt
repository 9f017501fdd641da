/*
 * Wraps the remote notification source in cold Flows for the domain repository. Each method runs
 * one remote call inside unsafeApiCall only when its flow is collected, and emits one result.
 * Listing and searching use the same remote getNotifications call and differ in which filter
 * argument is null.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.notification.NotificationDataSource
import br.com.velrerix.data.network.model.notification.NotificationRequest
import br.com.velrerix.data.network.util.unsafeApiCall
import data.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.mapTo
import model.Notification
import notification.mapping.toNotificationItem
import c9.PagedList

class NotificationRepositoryImpl(
    private val remoteDataSource: NotificationDataSource
) : NotificationRepository {

    override fun getNotifications(
        limit: Int,
        offset: Int,
        wasRead: Boolean
    ): Flow<PagedList<Notification>> =
        flow {
            unsafeApiCall {
                // The query is null, so only the read-state filter applies, and the paged response
                // is mapped as a whole.
                remoteDataSource
                    .getNotifications(limit, offset, wasRead, null)
                    .let { response -> response.mapTo { it.toNotificationItem() } }
                    .let { emit(it) }
            }
        }

    override fun searchNotifications(
        limit: Int,
        offset: Int,
        query: String?
    ): Flow<List<Notification>> =
        flow {
            // Only the objects list is emitted, so the response's paging data is not passed on.
            unsafeApiCall {
                // No read-state filter; the query is passed as the search key
                remoteDataSource
                    .getNotifications(limit, offset, null, query)
                    .objects
                    .map { it.toNotificationItem() }
                    .let { emit(it) }
            }
        }

    override fun readAll(): Flow<Unit> = flow {
        unsafeApiCall {
            remoteDataSource.readAll()
                .also { emit(it) }
        }
    }

    override fun readNotification(id: Long) =
        flow {
            unsafeApiCall {
                // The flow emits the wasRead value from the object returned by the post, not the
                // value sent.
                NotificationRequest(
                    id = id,
                    wasRead = true
                )
                    .let { remoteDataSource.postNotification(it) }
                    .also { emit(it.wasRead) }
            }
        }
}
