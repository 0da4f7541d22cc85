/*
 * Holds the trips settings screen's state for a view bound to TripsViewModel. Two sources drive
 * the visibility flags: the load state, set through viewLoadState, picks among content, loading
 * and failure, and the preferences overview, set by the caller, shows or hides the email sync and
 * sharing sections. Every click and each pull to refresh only posts a TripsSectionEvent on
 * tripSettingsCommand for an observer to carry out. setup must run before refreshLayoutColors,
 * which resolves the theme attribute that setup stores.
 */
package com.pelratra.android.account.trips

import android.app.Application
import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.directory.model.DirectoryLoadState
import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.models.preferences.PreferencesOverview
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView

/**
 * The trips settings screen: what the fragment loads into it (the preferences overview and the
 * load state) and the clicks it sends back as TripsSectionEvent commands.
 */
class AccountTripSettingsViewModel(app: Application) : BaseViewModel(app), TripsViewModel {

    /**
     * The JVM name keeps this getter from clashing with the getRefreshing override below; the same
     * holds for the next three properties and their TripsViewModel getters.
     */
    @get:JvmName("refreshingLiveData")
    val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    @get:JvmName("refreshEmailConnectionVisibleLiveData")
    val refreshEmailConnectionVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    @get:JvmName("inboxSubscriptionLiveData")
    val inboxSubscription: MutableLiveData<InboxSubscription> = MutableLiveData()

    @get:JvmName("syncedEmailsAdapterOf")
    val syncedEmailsAdapter: SyncedEmailsAdapter = SyncedEmailsAdapter()

    val preferencesOverview: MutableLiveData<PreferencesOverview?> = MutableLiveData()

    val tripSettingsCommand: SingleLiveEvent<TripsSectionEvent> = SingleLiveEvent()

    /**
     * Plain flags with no LiveData behind them; nothing in this class reads or writes them.
     */
    var isRefreshingSettingsFromNetwork: Boolean = false
    var isRefreshingSettingsFromCache: Boolean = false

    /**
     * Starts as NOT_YET_REQUESTED, so content, loading and failure all start hidden.
     */
    private val loadState = MutableLiveData(DirectoryLoadState.NOT_YET_REQUESTED)

    /**
     * Reads fall back to NOT_YET_REQUESTED while the value is null; writes use setValue, so they
     * must happen on the main thread.
     */
    var viewLoadState: DirectoryLoadState
        get() = loadState.value ?: DirectoryLoadState.NOT_YET_REQUESTED
        set(value) {
            loadState.value = value
        }

    /**
     * Zero until setup runs; resolving zero finds no attribute, which leaves refreshLayoutColors
     * returning a single 0 colour.
     */
    @AttrRes
    private var refreshIconColorAttr: Int = 0

    /**
     * Each load state shows at most one of these: RECEIVED shows content, REQUESTED loading,
     * FAILED failure, and NOT_YET_REQUESTED none. Like any mapped LiveData, they compute only
     * while observed.
     */
    private val regularContentVisible = loadState.map { it == DirectoryLoadState.RECEIVED }
    private val loadingVisible = loadState.map { it == DirectoryLoadState.REQUESTED }
    private val failureVisible = loadState.map { it == DirectoryLoadState.FAILED }

    /**
     * A null overview hides every section below. With an overview whose inboxScrapers is empty,
     * enrolled is false and not-enrolled is true; with one scraper it is the other way round. The
     * enrolled pair does not look at isEmailSyncRejected; only the outer layout does.
     */
    private val emailSyncLayoutVisible = preferencesOverview.map { it != null && !it.isEmailSyncRejected }
    private val emailSyncEnrolledLayoutVisible = preferencesOverview.map { !it?.inboxScrapers.isNullOrEmpty() }
    private val emailSyncNotEnrolledLayoutVisible = preferencesOverview.map { it != null && it.inboxScrapers.isNullOrEmpty() }
    private val bookingReceiptSendersVisible = preferencesOverview.map { it != null }
    private val newTripSharesVisible = preferencesOverview.map { it != null }
    private val shareTripsWithMeVisible = preferencesOverview.map { it != null }

    private val emailSyncTitleText = MutableLiveData<CharSequence>()
    private val enableEmailSyncTitleText = MutableLiveData<CharSequence>()
    private val bookingReceiptSendersDescription = MutableLiveData<CharSequence>()
    private val enableButtonText = MutableLiveData<CharSequence>()

    /**
     * Only the attribute is kept; the context is not stored.
     */
    fun setup(context: Context, @AttrRes refreshIconColorAttr: Int) {
        this.refreshIconColorAttr = refreshIconColorAttr
    }

    /**
     * Resolves the attribute against the given context's theme, following references, and hands
     * the swipe layout a one-colour array.
     */
    override fun refreshLayoutColors(ctx: Context): IntArray {
        val value = TypedValue()
        ctx.theme.resolveAttribute(refreshIconColorAttr, value, true)
        return intArrayOf(value.data)
    }

    /**
     * Builds a new listener on each call. A pull first marks refreshing true, then posts REFRESH.
     * refreshing goes back to false only when whoever holds the public field sets it.
     */
    override fun getRefreshListener(): SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            refreshing.value = true
            tripSettingsCommand.value = TripsSectionEvent.REFRESH
        }

    /**
     * Like the handlers below, this only posts its event; the observer of tripSettingsCommand
     * performs the action.
     */
    override fun onFailureClick() {
        tripSettingsCommand.value = TripsSectionEvent.FAILURE_CLICK
    }

    override fun onSyncNewEmailContainerClick() {
        tripSettingsCommand.value = TripsSectionEvent.SYNC_NEW_EMAIL_CONTAINER
    }

    override fun onBookingReceiptSendersClick() {
        tripSettingsCommand.value = TripsSectionEvent.BOOKING_RECEIPT_SENDERS
    }

    override fun onNewTripSharesClick() {
        tripSettingsCommand.value = TripsSectionEvent.NEW_TRIP_SHARES
    }

    override fun onShareTripsWithMeClick() {
        tripSettingsCommand.value = TripsSectionEvent.SHARE_TRIPS_WITH_ME
    }

    override fun onEmailSyncNotEnrolledClick() {
        tripSettingsCommand.value = TripsSectionEvent.EMAIL_SYNC_NOT_ENROLLED
    }

    override fun onEnableButtonClick() {
        tripSettingsCommand.value = TripsSectionEvent.ENABLE_BUTTON
    }

    /**
     * Each getter returns the same instance, so every observer shares one stream.
     */
    override fun getRegularContentVisible(): LiveData<Boolean> = regularContentVisible
    override fun getLoadingVisible(): LiveData<Boolean> = loadingVisible
    override fun getFailureVisible(): LiveData<Boolean> = failureVisible
    override fun getRefreshing(): LiveData<Boolean> = refreshing
    override fun getEmailSyncTitleText(): LiveData<CharSequence> = emailSyncTitleText
    override fun getEnableEmailSyncTitleText(): LiveData<CharSequence> = enableEmailSyncTitleText
    override fun getSyncedEmailsAdapter(): RecyclerView.Adapter<*> = syncedEmailsAdapter
    override fun getEmailSyncLayoutVisible(): LiveData<Boolean> = emailSyncLayoutVisible
    override fun getEmailSyncEnrolledLayoutVisible(): LiveData<Boolean> = emailSyncEnrolledLayoutVisible
    override fun getEmailSyncNotEnrolledLayoutVisible(): LiveData<Boolean> = emailSyncNotEnrolledLayoutVisible
    override fun getBookingReceiptSendersDescription(): LiveData<CharSequence> = bookingReceiptSendersDescription
    override fun getBookingReceiptSendersVisible(): LiveData<Boolean> = bookingReceiptSendersVisible
    override fun getNewTripSharesVisible(): LiveData<Boolean> = newTripSharesVisible
    override fun getShareTripsWithMeVisible(): LiveData<Boolean> = shareTripsWithMeVisible
    override fun getEnableButtonText(): LiveData<CharSequence> = enableButtonText
    override fun getRefreshEmailConnectionVisible(): LiveData<Boolean> = refreshEmailConnectionVisible

    /**
     * Builds a new listener on each call; both of its buttons only post their events.
     */
    override fun getRefreshEmailConnectionViewListener(): TripsRefreshEmailConnectionView.Listener =
        object : TripsRefreshEmailConnectionView.Listener {
            override fun onDismissPressed() {
                tripSettingsCommand.value = TripsSectionEvent.REFRESH_EMAIL_CONNECTION_DISMISS_PRESSED
            }

            override fun onRefreshConnectionPressed() {
                tripSettingsCommand.value = TripsSectionEvent.REFRESH_EMAIL_CONNECTION_REFRESH_CONNECTION_PRESSED
            }
        }

    override fun getInboxSubscription(): LiveData<InboxSubscription> = inboxSubscription
}
