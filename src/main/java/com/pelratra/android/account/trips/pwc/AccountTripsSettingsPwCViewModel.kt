/*
 * Loads trips preferences from a repository into a saved-state LiveData and derives four section
 * models from it: email sync, auto-share, shared with you and calendar feed. Each time the
 * preferences change, every section is cleared, hidden and rebuilt on the computation scheduler,
 * and any earlier rebuild of that section is disposed first. Row and button clicks do not act
 * directly; they fire single-shot command events for the screen to handle. Nothing loads until
 * readSettings runs, either from the screen or from pull-to-refresh, and onCleared disposes every
 * pending subscription.
 */
package com.pelratra.android.account.trips.pwc

import android.app.Application
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.models.preferences.MailProvider
import com.pelratra.android.trips.models.preferences.TripsPreferences
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import com.pelratra.android.trips.preferences.TripsPreferencesSyncApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import app.preferences.AppPreferences
import schedulers.SchedulersProvider

/**
 * The view state lives in LiveData fields that are exposed read-only and cast back to
 * MutableLiveData internally. Only this class writes to them.
 */
class AccountTripsSettingsPwCViewModel(
    savedStateHandle: SavedStateHandle,
    app: Application,
    private val applicationSettings: AppPreferences,
    private val tripsPreferencesRepository: TripsPreferencesSyncApi,
    private val tripsConnectYourInboxController: ConnectYourInboxController,
    private val schedulersProvider: SchedulersProvider,
) : BaseViewModel(app) {

    companion object {
        /**
         * Key under which the preferences are kept in the SavedStateHandle, so they survive
         * process recreation.
         */
        private const val KEY_SETTINGS = "AccountTripsSettingsPwCViewModel.KEY_SETTINGS"
    }

    /**
     * Single source for all four section models. Because it is restored from saved state, the
     * sections can rebuild after recreation without a new fetch. It is written only by
     * readSettings and resetTripsCalendarFeed.
     */
    private val settings = savedStateHandle.getLiveData<TripsPreferences>(KEY_SETTINGS)
    /**
     * Shared by readSettings and resetTripsCalendarFeed, so starting either one cancels the other
     * if it is still in flight.
     */
    private var settingsSubscription: Disposable? = null
    /**
     * Each section has its own handle, disposed before every rebuild so a slower, older result
     * cannot overwrite a newer one.
     */
    private var autoShareModelSubscription: Disposable? = null
    private var syncModelSubscription: Disposable? = null
    private var sharedWithYouModelSubscription: Disposable? = null
    private var calendarFeedModelSubscription: Disposable? = null

    /**
     * Full-screen loading indicator, used for the first load. Pull-to-refresh uses the refreshing
     * flag instead.
     */
    val loadingVisible: LiveData<Boolean> = MutableLiveData(false)
    val regularContentVisible: LiveData<Boolean> = MutableLiveData(true)
    val syncVisible: LiveData<Boolean> = MutableLiveData(true)
    val autoShareVisible: LiveData<Boolean> = MutableLiveData(true)
    /**
     * The shared-with-you and calendar feed sections start hidden and are shown only once their
     * models are built.
     */
    val sharedWithYouVisible: LiveData<Boolean> = MutableLiveData(false)
    val calendarFeedVisible: LiveData<Boolean> = MutableLiveData(false)

    /**
     * The mediator reacts to settings only while it has an active observer. Each emission triggers
     * a full rebuild of the sync section.
     */
    val syncModel: LiveData<PwcSyncModel?> = MediatorLiveData<PwcSyncModel?>().apply {
        addSource(settings) { onSyncModelUpdate(it) }
    }
    val autoShareModel: LiveData<AutoShareModel?> = MediatorLiveData<AutoShareModel?>().apply {
        addSource(settings) { onAutoShareModelUpdate(it) }
    }
    val sharedWithYouModel: LiveData<AccountTripsSettingsPwCSharedWithMeModel?> = MediatorLiveData<AccountTripsSettingsPwCSharedWithMeModel?>().apply {
        addSource(settings) { onSharedWithMeModelUpdate(it) }
    }
    val calendarFeedModel: LiveData<AccountTripsSettingsPwCCalendarFeedModel?> = MediatorLiveData<AccountTripsSettingsPwCCalendarFeedModel?>().apply {
        addSource(settings) { onCalendarFeedModelUpdate(it) }
    }

    val refreshing: LiveData<Boolean> = MutableLiveData(false)
    /**
     * A swipe reloads with isRefreshing set to true, so existing content stays on screen under the
     * refresh spinner.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { readSettings(true) }

    /**
     * Carries the URL to open and the title to show with it.
     */
    val openWebviewCommand = SingleLiveEvent<Pair<String, CharSequence?>>()
    val calendarFeedCopyCommand = SingleLiveEvent<String>()
    val calendarFeedClickCommand = SingleLiveEvent<String>()
    /**
     * The add button fires this through call() without a share. Each row fires it with its own
     * share to edit.
     */
    val autoShareAddEditCommand = SingleLiveEvent<TripsPreferencesNewTripShare?>()
    val autoShareDeleteCommand = SingleLiveEvent<TripsPreferencesNewTripShare?>()
    val syncNewEmailCommand = SingleLiveEvent<Unit>()
    val syncRemoveEmailCommand = SingleLiveEvent<TripsPreferencesInboxSubscription?>()

    /**
     * Clears the model and hides the section before rebuilding. If settings is null, the callable
     * returns null, the Maybe completes empty and the success block never runs, so the section
     * stays hidden.
     */
    private fun onAutoShareModelUpdate(settings: TripsPreferences?) {
        (autoShareModel as MutableLiveData).value = null
        (autoShareVisible as MutableLiveData).value = false
        autoShareModelSubscription?.dispose()
        autoShareModelSubscription = Maybe.fromCallable<AutoShareModel> {
            settings?.let {
                val items = settings.newTripsShares.map {
                    AutoShareItemModel(
                        it.email,
                        it.isEditor,
                        true,
                        { _ -> autoShareAddEditCommand.value = it },
                        { _ -> autoShareDeleteCommand.value = it })
                }
                AutoShareModel(
                    items,
                    isAddButtonVisible = true,
                    addButtonClickAction = { autoShareAddEditCommand.call() })
            }
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe({
                (autoShareModel as MutableLiveData).value = it
                (autoShareVisible as MutableLiveData).value = true
            }, RxUtils.rx3LogExceptions())
    }

    /**
     * Resolves the instructions address through the app preferences, takes the title from the
     * tapped view's context, and emits both for the web view.
     */
    private fun onCalendarFeedInstructionsClick(view: View) {
        val url = applicationSettings.getServerUrl(getString(R.string.TRIPS_CALENDAR_FEED_READ_INSTRUCTIONS_URL))!!
        val title = view.context.getString(R.string.TRIPS_SETTINGS_CALENDAR_FEED_TITLE)
        openWebviewCommand.value = Pair(url, title)
    }

    /**
     * Builds a model only when settings exist and carry a calendarFeedUrl. Otherwise the Maybe is
     * empty and the section stays hidden. The callbacks cover instructions, resetting the feed,
     * opening the URL and copying it.
     */
    private fun onCalendarFeedModelUpdate(settings: TripsPreferences?) {
        (calendarFeedModel as MutableLiveData).value = null
        (calendarFeedVisible as MutableLiveData).value = false
        calendarFeedModelSubscription?.dispose()
        calendarFeedModelSubscription = Maybe.fromCallable<AccountTripsSettingsPwCCalendarFeedModel> {
            settings?.let {
                settings.calendarFeedUrl?.let { url ->
                    AccountTripsSettingsPwCCalendarFeedModel(
                        url,
                        true,
                        true,
                        { onCalendarFeedInstructionsClick(it) },
                        { resetTripsCalendarFeed() },
                        { calendarFeedClickCommand.value = url },
                        { calendarFeedCopyCommand.value = url }
                    )
                }
            }
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe({
                (calendarFeedModel as MutableLiveData).value = it
                (calendarFeedVisible as MutableLiveData).value = true
            }, RxUtils.rx3LogExceptions())
    }

    /**
     * The model is always published when settings exist, but visibility follows the item count.
     * For example, zero shares still set the model yet keep the section hidden.
     */
    private fun onSharedWithMeModelUpdate(settings: TripsPreferences?) {
        (sharedWithYouModel as MutableLiveData).value = null
        (sharedWithYouVisible as MutableLiveData).value = false
        sharedWithYouModelSubscription?.dispose()
        sharedWithYouModelSubscription = Maybe.fromCallable<AccountTripsSettingsPwCSharedWithMeModel> {
            settings?.let {
                val items = settings.sharesWithMe.map { AccountTripsSettingsPwCSharedWithMeItemModel(it) }
                AccountTripsSettingsPwCSharedWithMeModel(items)
            }
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe({
                (sharedWithYouModel as MutableLiveData).value = it
                (sharedWithYouVisible as MutableLiveData).value = it.items.isNotEmpty()
            }, RxUtils.rx3LogExceptions())
    }

    /**
     * The old subscription is disposed before the feature check, so if sync is switched off, a
     * pending rebuild is cancelled and the section stays hidden with a null model.
     */
    private fun onSyncModelUpdate(settings: TripsPreferences?) {
        (syncModel as MutableLiveData).value = null
        (syncVisible as MutableLiveData).value = false
        syncModelSubscription?.dispose()
        // Both the app preference and the inbox controller must allow email sync. Otherwise no
        // model is built at all.
        if (applicationSettings.isPwCEmailSyncEnabled && tripsConnectYourInboxController.isEmailSyncSupported()) {
            syncModelSubscription = Maybe.fromCallable<PwcSyncModel> {
                settings?.let {
                    val items = settings.inboxSubscriptions.map {
                        PwcSyncItemModel(
                            it.email,
                            if (it.provider == MailProvider.OUTLOOK) R.drawable.ic_outlook else R.drawable.ic_google,
                            it.isUnsubscribable, it.isExpired,
                            { _ -> syncRemoveEmailCommand.value = it })
                    }
                    PwcSyncModel(
                        items,
                        isAddButtonVisible = true,
                        addButtonClickAction = { syncNewEmailCommand.call() })
                }
            }
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    (syncModel as MutableLiveData).value = it
                    (syncVisible as MutableLiveData).value = true
                }, RxUtils.rx3LogExceptions())
        }
    }

    /**
     * Asks the repository to reset the calendar feed. The preferences it emits replace settings,
     * which rebuilds all four sections with the new feed URL.
     */
    private fun resetTripsCalendarFeed() {
        settingsSubscription?.dispose()
        // The indicator flags are set on the main thread first, and only then does the work move
        // to the io scheduler for the repository call.
        settingsSubscription = Completable.fromAction {
            (refreshing as MutableLiveData).value = true
            (regularContentVisible as MutableLiveData).value = true
        }
            .subscribeOn(schedulersProvider.main())
            .observeOn(schedulersProvider.io()).andThen(tripsPreferencesRepository.resetTripsCalendarFeed())
            .observeOn(schedulersProvider.main())
            .subscribe({
                (refreshing as MutableLiveData).value = false
                (loadingVisible as MutableLiveData).value = false
                (regularContentVisible as MutableLiveData).value = true
                settings.value = it
            }, {
                (refreshing as MutableLiveData).value = false
                (loadingVisible as MutableLiveData).value = false
                // When the device is online, the failure is logged, an error dialog is shown and
                // content is hidden. When it is offline, only the no-internet dialog is shown and
                // content is left as it was.
                when {
                    deviceIsOnline() -> {
                        AppLog.error(throwable = it)
                        showUnexpectedErrorDialogCommand.call()
                        (regularContentVisible as MutableLiveData).value = false
                    }
                    else -> showNoInternetDialogCommand.call()
                }
            })
    }

    /**
     * Example: readSettings(false) shows the loading indicator and hides content. On success,
     * loading turns off, content turns on and settings is replaced. readSettings(true) leaves
     * content visible and drives the refreshing spinner instead.
     */
    fun readSettings(isRefreshing: Boolean) {
        settingsSubscription?.dispose()
        settingsSubscription = Completable.fromAction {
            when {
                isRefreshing -> (refreshing as MutableLiveData).value = true
                else -> (loadingVisible as MutableLiveData).value = true
            }
            // pull-to-refresh keeps the current content visible while loading
            (regularContentVisible as MutableLiveData).value = isRefreshing

        }
            .subscribeOn(schedulersProvider.main())
            .observeOn(schedulersProvider.io()).andThen(tripsPreferencesRepository.getTripsPreferences())
            .observeOn(schedulersProvider.main())
            .doOnEvent { _, _ ->
                (refreshing as MutableLiveData).value = false
                (loadingVisible as MutableLiveData).value = false
            }
            .subscribe({
                (regularContentVisible as MutableLiveData).value = true
                settings.value = it
            }, {
                // The error handling is the same as for resetting the feed: an unexpected error
                // hides content only while online, and offline it shows the no-internet dialog.
                when {
                    deviceIsOnline() -> {
                        AppLog.error(throwable = it)
                        showUnexpectedErrorDialogCommand.call()
                        (regularContentVisible as MutableLiveData).value = false
                    }
                    else -> showNoInternetDialogCommand.call()
                }
            })
    }

    /**
     * Disposes all five subscriptions so no callback writes to LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        settingsSubscription?.dispose()
        autoShareModelSubscription?.dispose()
        syncModelSubscription?.dispose()
        sharedWithYouModelSubscription?.dispose()
        calendarFeedModelSubscription?.dispose()
        super.onCleared()
    }

    /**
     * Returns a single color, resolved against the given context, for the refresh indicator.
     */
    fun refreshLayoutColors(ctx: Context): IntArray {
        return intArrayOf(
            ContextCompat.getColor(ctx, R.color.swipeRefreshIconColor),
        )
    }
}
