package br.com.velrerix.data.data_sources.notification;

import br.com.velrerix.data.network.model.notification.NotificationRequest;

import kotlin.coroutines.Continuation;

/**
 * Notification endpoints; every call is suspending and completes through the given continuation.
 */
@SuppressWarnings("all")
public interface NotificationDataSource {

    /** Método para enviar uma notificação para o servidor. */
    Object postNotification(NotificationRequest notification, Continuation emitter);

    /** Método para obter a lista de notificações da API. */
    Object getNotifications(int limit, int offset, Boolean isRead, String type, Continuation callback);

    /** Método para marcar todas as notificações como lidas. */
    Object readAll(Continuation emitter);
}
