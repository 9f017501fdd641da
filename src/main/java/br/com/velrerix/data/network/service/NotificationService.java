package br.com.velrerix.data.network.service;

import network.pagedlist.PagedListResponse;
import br.com.velrerix.data.network.model.notification.NotificationReadResponse;
import br.com.velrerix.data.network.model.notification.NotificationRequest;
import br.com.velrerix.data.network.model.notification.NotificationResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * These are suspend functions in Java form. A null filter is left out of the query.
 */
public interface NotificationService {

    /**
     * When was_read is null the filter is dropped, so both read and unread notifications are
     * returned.
     */
    @GET("v1/velrerix_user_notification/")
    @Nullable
    Object getNotifications(
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Query("was_read") @Nullable Boolean wasRead,
        @Query("search") @Nullable String search,
        @NotNull Continuation<? super Response<PagedListResponse<NotificationResponse>>> continuation
    );

    /**
     * This marks every notification as read on the server. Any response body is discarded.
     */
    @POST("v1/velrerix_user_notification/read_all/")
    @Nullable
    Object readAll(@NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * A PATCH updates only the fields present in the request for the notification with this id.
     */
    @PATCH("v1/velrerix_user_notification/{id}/")
    @Nullable
    Object readNotification(
        @Path("id") long id,
        @Body @NotNull NotificationRequest request,
        @NotNull Continuation<? super Response<NotificationReadResponse>> continuation
    );
}
