/*
 * Forwards notification calls to NotificationService and turns each Retrofit response into its
 * body or an HttpException. Marking one notification read, paging through notifications and
 * marking all read are independent calls that share only the injected service, so no call order is
 * required.
 */
package br.com.velrerix.data.data_sources.notification

import br.com.velrerix.data.network.model.notification.NotificationRequest
import br.com.velrerix.data.network.service.NotificationService
import br.com.velrerix.data.network.model.notification.NotificationReadResponse
import br.com.velrerix.data.network.model.notification.NotificationResponse
import network.pagedlist.PagedListResponse
import retrofit2.HttpException

class NotificationRemoteDataSourceImpl(private val notificationService: NotificationService) : NotificationDataSource {

    override suspend fun postNotification(notificationRequest: NotificationRequest): NotificationReadResponse {
        // The request's id picks the notification for the service call, and the whole request is
        // also passed along to it.
        val result = notificationService.readNotification(notificationRequest.id, notificationRequest)
        when {
            result.isSuccessful -> {
                return result.body()!!
            }
            else -> throw HttpException(result)
        }
    }

    /**
     * Read and type are optional filters passed straight to the service, along with the unchanged
     * page and pageSize.
     */
    override suspend fun getNotifications(page: Int, pageSize: Int, read: Boolean?, type: String?): PagedListResponse<NotificationResponse> {
        val result = notificationService.getNotifications(page, pageSize, read, type)
        when {
            result.isSuccessful -> {
                return result.body()!!
            }
            else -> throw HttpException(result)
        }
    }

    /**
     * Gives back nothing on success; any non-2xx status reaches the caller as HttpException.
     */
    override suspend fun readAll() {
        val result = notificationService.readAll()
        when {
            result.isSuccessful -> {
                return result.body()!!
            }
            else -> throw HttpException(result)
        }
    }
}
