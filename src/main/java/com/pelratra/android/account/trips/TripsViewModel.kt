/*
 * Contract for a trips settings screen: click handlers for its rows and buttons, and LiveData for
 * visibility flags, texts, refresh state and the inbox subscription. It also hands out a
 * swipe-refresh listener, an adapter for the synced-emails list and a listener for the
 * refresh-email-connection view. Most handler names match TripsSectionEvent constants.
 */
package com.pelratra.android.account.trips

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView

interface TripsViewModel {

    /**
     * Takes a Context and returns the color array for the swipe-refresh indicator.
     */
    fun refreshLayoutColors(ctx: Context): IntArray
    fun getRefreshListener(): SwipeRefreshLayout.OnRefreshListener
    fun onFailureClick()
    fun onSyncNewEmailContainerClick()
    fun onBookingReceiptSendersClick()
    fun onNewTripSharesClick()
    fun onShareTripsWithMeClick()
    fun onEmailSyncNotEnrolledClick()
    fun onEnableButtonClick()
    /**
     * Regular content, loading and failure each get their own LiveData, and nothing in this
     * interface makes them exclusive.
     */
    fun getRegularContentVisible(): LiveData<Boolean>
    fun getLoadingVisible(): LiveData<Boolean>
    fun getFailureVisible(): LiveData<Boolean>
    fun getRefreshing(): LiveData<Boolean>
    fun getEmailSyncTitleText(): LiveData<CharSequence>
    fun getEnableEmailSyncTitleText(): LiveData<CharSequence>
    fun getSyncedEmailsAdapter(): RecyclerView.Adapter<*>
    fun getEmailSyncLayoutVisible(): LiveData<Boolean>
    fun getEmailSyncEnrolledLayoutVisible(): LiveData<Boolean>
    fun getEmailSyncNotEnrolledLayoutVisible(): LiveData<Boolean>
    fun getBookingReceiptSendersDescription(): LiveData<CharSequence>
    fun getBookingReceiptSendersVisible(): LiveData<Boolean>
    fun getNewTripSharesVisible(): LiveData<Boolean>
    fun getShareTripsWithMeVisible(): LiveData<Boolean>
    fun getEnableButtonText(): LiveData<CharSequence>
    fun getRefreshEmailConnectionVisible(): LiveData<Boolean>
    fun getRefreshEmailConnectionViewListener(): TripsRefreshEmailConnectionView.Listener
    fun getInboxSubscription(): LiveData<InboxSubscription>
}
