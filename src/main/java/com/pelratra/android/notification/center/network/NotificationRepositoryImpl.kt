/*
 * Keeps notifications in two places: the server behind the service, and a local table behind the
 * DAO. Reads come only from the DAO's LiveData, so the server's data appears in the UI only after
 * fetchAndSaveNotifications has written it locally. Mark-as-read and delete requests go only to
 * the service, on the io scheduler, and none of these methods change the local table.
 */
package com.pelratra.android.notification.center.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.notification.center.network.database.AccountNotificationDao
import io.reactivex.rxjava3.core.Completable
import app.account.notification.AccountNotification
import account.notifications.AccountNotificationsIdentifiersRequest
import app.notifications.api.NotificationsApi
import schedulers.SchedulersProvider

internal class NotificationRepositoryImpl(
    private val service: NotificationsApi,
    private val accountNotificationDao: AccountNotificationDao,
    private val rx3SchedulersProvider: SchedulersProvider,
) : NotificationsRepository {

    /**
     * Unlike the other methods, no subscribeOn is applied here, so the subscriber decides which
     * thread starts the network call and the save.
     */
    override fun fetchAndSaveNotifications(): Completable {
        return service.retrieveNotifications()
            .flatMapCompletable {
                Completable.fromAction {
                    // Completable.fromAction delays the DAO write until the response arrives, and
                    // it runs on the thread that delivers the response.
                    accountNotificationDao.saveRefreshedNotifications(it.notifications)
                }
            }
    }

    override fun retrieveNotifications(): LiveData<List<AccountNotification>> {
        return accountNotificationDao.accountNotificationsLiveData
    }

    override fun retrieveFilteredNotifications(filter: AccountNotificationFilter): LiveData<List<AccountNotification>> {
        // Each call returns a new LiveData that runs the filter again on every list the DAO emits,
        // so the filtered view follows later saves.
        return accountNotificationDao.accountNotificationsLiveData.map {
            filter.filter(it)
        }
    }

    override fun markAllNotificationsAsRead(): Completable {
        // An empty identifier list is this method's way of saying all notifications, which is the
        // same convention deleteAllNotifications uses.
        return service.markNotificationsAsRead(AccountNotificationsIdentifiersRequest(emptyList()))
            .subscribeOn(rx3SchedulersProvider.io())
    }

    override fun deleteNotifications(notificationsIds: List<String>): Completable {
        // The ids are sent as given, so an empty list sends the same request as
        // deleteAllNotifications.
        return service.deleteNotifications(AccountNotificationsIdentifiersRequest(notificationsIds))
            .subscribeOn(rx3SchedulersProvider.io())
    }

    override fun deleteAllNotifications(): Completable {
        return service.deleteNotifications(AccountNotificationsIdentifiersRequest(emptyList()))
            .subscribeOn(rx3SchedulersProvider.io())
    }
}
