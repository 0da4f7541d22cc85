/*
 * Defines what callers can do with account notifications. Completable methods do work only when
 * subscribed, and LiveData methods expose the stored list for observation.
 */
package com.pelratra.android.notification.center.network

import androidx.lifecycle.LiveData
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import io.reactivex.rxjava3.core.Completable
import app.account.notification.AccountNotification

interface NotificationsRepository {

    /**
     * Reads reflect server data only after this completes.
     */
    fun fetchAndSaveNotifications(): Completable

    fun retrieveNotifications(): LiveData<List<AccountNotification>>

    fun retrieveFilteredNotifications(filter: AccountNotificationFilter): LiveData<List<AccountNotification>>

    fun markAllNotificationsAsRead(): Completable

    fun deleteNotifications(notificationsIds: List<String>): Completable

    fun deleteAllNotifications(): Completable
}
