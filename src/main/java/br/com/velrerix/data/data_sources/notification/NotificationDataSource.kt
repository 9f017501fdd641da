package br.com.velrerix.data.data_sources.notification

import br.com.velrerix.data.network.model.notification.NotificationReadResponse
import br.com.velrerix.data.network.model.notification.NotificationRequest
import br.com.velrerix.data.network.model.notification.NotificationResponse
import network.pagedlist.PagedListResponse

/**
 * Notification endpoints; every call is suspending.
 */
interface NotificationDataSource {

    /** Método para enviar uma notificação para o servidor. */
    suspend fun postNotification(notificationRequest: NotificationRequest): NotificationReadResponse

    /** Método para obter a lista de notificações da API. */
    suspend fun getNotifications(page: Int, pageSize: Int, read: Boolean?, type: String?): PagedListResponse<NotificationResponse>

    /** Método para marcar todas as notificações como lidas. */
    suspend fun readAll()
}
