package com.pelratra.android.notification.center.network.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.account.notification.AccountNotification
import app.account.notification.NotificationType

/**
 * The account notifications kept on the device, one row per notification id.
 */
@Dao
interface AccountNotificationDao {

    @Delete
    fun deleteAccountNotification(notification: AccountNotification)

    @Query("DELETE FROM AccountNotification")
    fun deleteAllAccountNotification()

    @get:Query("SELECT * FROM AccountNotification")
    val accountNotificationsLiveData: LiveData<List<AccountNotification>>

    @Query("SELECT * FROM AccountNotification WHERE notificationType = :notificationType")
    fun getFilteredAccountNotificationsLiveData(notificationType: NotificationType): LiveData<List<AccountNotification>>

    @Query("SELECT COUNT(id) FROM AccountNotification WHERE isRead = 0")
    fun getUnreadNotifications(): LiveData<Int>

    /** A notification whose id is already stored replaces the stored one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountNotifications(accountNotifications: List<AccountNotification>)

    /**
     * The refreshed list takes the place of everything stored: notifications the server no longer sends are gone.
     * Both steps share one transaction.
     */
    @Transaction
    fun saveRefreshedNotifications(accountNotifications: List<AccountNotification>) {
        deleteAllAccountNotification()
        insertAccountNotifications(accountNotifications)
    }
}
