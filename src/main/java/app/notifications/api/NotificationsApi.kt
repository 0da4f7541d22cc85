/*
 * Declares Retrofit calls to read, mark as read and delete the signed-in account's notifications
 * under one versioned path. Each request carries the same session-error-check header. Changes take
 * an identifiers request body and complete without a payload.
 */
package app.notifications.api

import account.notifications.AccountNotificationsIdentifiersRequest
import app.account.notification.AccountNotificationsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationsApi {

    @Headers("x-kayak-session-error-check: iris")
    @GET("i/api/account/notifications/v1/")
    fun retrieveNotifications(): Single<AccountNotificationsResponse>

    /**
     * This shares its request type with deleteNotifications, so the same identifier list can drive
     * either action. Completable means success is only the absence of an error.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("i/api/account/notifications/v1/markAsRead")
    fun markNotificationsAsRead(@Body request: AccountNotificationsIdentifiersRequest): Completable

    @Headers("x-kayak-session-error-check: iris")
    @POST("i/api/account/notifications/v1/delete")
    fun deleteNotifications(@Body request: AccountNotificationsIdentifiersRequest): Completable
}
