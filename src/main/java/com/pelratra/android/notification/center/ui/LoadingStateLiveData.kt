package com.pelratra.android.notification.center.ui

import androidx.lifecycle.MediatorLiveData

/**
 * Combines the three loading flags into one spinner value.
 */
class LoadingStateLiveData : MediatorLiveData<Boolean>() {

    var refreshing = false
    var notificationsReadLoading = false
    var notificationsDeleteLoading = false

    /**
     * We show the loading spinner while the notifications are being refreshed, marked as read or deleted.
     */
    fun postNewValue() {
        // postValue lets any thread update this. Only the latest posted value is delivered.
        postValue(refreshing || notificationsReadLoading || notificationsDeleteLoading)
    }
}
