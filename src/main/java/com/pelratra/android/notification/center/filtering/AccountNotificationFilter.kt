package com.pelratra.android.notification.center.filtering

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import app.account.notification.AccountNotification

/**
 * Interface to implement if a filter has to be applied to the list of account notifications.
 */
interface AccountNotificationFilter : Parcelable {

    /**
     * Filters the received collection of notifications.
     */
    fun filter(notifications: List<AccountNotification>): List<AccountNotification> = notifications

    /**
     * Default filter implementation that returns the same collection received.
     */
    @Parcelize
    object All : AccountNotificationFilter
}
