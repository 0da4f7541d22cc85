/*
 * Builds the list for a push notification settings screen and applies the toggles made from it.
 * reloadData checks connectivity, then refreshPushNotificationList gets items from the repository,
 * turns them into adapter items and posts them to itemsLiveData on the main scheduler. Without
 * notification permission the list holds only an authorization prompt. With permission it holds a
 * trip row and one row per subscription that supports push. A click on a row calls a repository
 * toggle and, on success, reloads the whole list, while any failure goes through handleError,
 * which shows a retry action.
 */
package com.pelratra.android.notifications.push.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.hasUserPermission
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.android.notifications.push.PushNotificationType
import com.pelratra.android.notifications.push.repository.PushNotificationItem
import com.pelratra.android.notifications.push.repository.PushNotificationRepository
import com.pelratra.android.subscriptions.model.Subscription
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import io.reactivex.rxjava3.disposables.Disposable
import app.push.authorization.PushAuthorizationTracker
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import org.koin.core.component.inject

@Suppress("TooManyFunctions")
class PushNotificationsViewModel(app: Application) : BaseObservableViewModel(app) {

    /**
     * Koin resolves these lazily, so each dependency is looked up on its first access.
     */
    private val schedulersProvider: SchedulersProvider by inject()
    private val repository: PushNotificationRepository by inject()
    private val loginController: LoginManager by inject()
    private val pushAuthorizationTracker: PushAuthorizationTracker by inject()
    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate by inject()
    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker by inject()

    /**
     * Resolved once at construction and reused for every authorization row.
     */
    private val pushAuthorizationItemTitle = app.resources.getString(AppResources.StringResources.PUSH_AUTHORIZATION_SCREEN_TITLE)

    /**
     * Tracks only the current list load, so a newer refresh can drop an older load still in
     * flight.
     */
    private var loadDataDisposable: Disposable? = null

    val itemsLiveData = MutableLiveData<List<AdapterItem>>()
    val loadingLayoutSingleLiveEvent = SingleLiveEvent<Boolean>()
    val allowNotificationsClickSingleLiveEvent = SingleLiveEvent<Unit>()
    /**
     * Holds a retry lambda after a failure, or null to hide the empty layout before a new load.
     */
    val emptyLayoutSingleLiveEvent = SingleLiveEvent<(() -> Unit)?>()

    /**
     * Only the list load is disposed here; the toggle subscriptions rely on autoDispose.
     */
    override fun onCleared() {
        super.onCleared()
        loadDataDisposable?.dispose()
    }

    fun reloadData() {
        // Connectivity is checked first, so no spinner appears when no fetch will run.
        if (deviceIsOffline()) {
            showNoInternetDialogCommand.call()
        } else {
            // Set here and cleared either in the success callback or in handleError.
            loadingLayoutSingleLiveEvent.value = true
            refreshPushNotificationList()
        }
    }

    private fun refreshPushNotificationList() {
        // Clearing the retry action first hides an earlier error layout while the new load runs.
        emptyLayoutSingleLiveEvent.value = null
        // Disposing the previous load stops its callbacks, so two quick toggles that both refresh
        // leave only the later result in itemsLiveData.
        loadDataDisposable?.dispose()
        // The map sits before observeOn, so only the subscribe callbacks are moved to the main
        // scheduler.
        loadDataDisposable = refreshPushSingle
                .map { getListOfItems(it) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        {
                            loadingLayoutSingleLiveEvent.value = false
                            itemsLiveData.value = it
                        },
                        handleError()
                )
    }

    /**
     * A getter, so each access asks the repository for a new Single.
     */
    private val refreshPushSingle: Single<List<PushNotificationItem<*>>>
        get() = repository.refreshPushNotifications()

    private fun getListOfItems(pushItems: List<PushNotificationItem<*>>): List<AdapterItem> = buildList {
        // Permission is read when the list is mapped, so a permission granted later only shows
        // after another refresh, and repository items are dropped while it is missing.
        if (!isPushAuthorized) {
            add(PushAuthorizationItem(pushAuthorizationItemTitle) { handleRequestNotificationClick() })
        } else {
            pushItems.forEach {
                // Rows follow the repository's order, and keys other than these two add nothing.
                when (it.key) {
                    PushNotificationType.TRIP_NOTIFICATION -> {
                        // Relies on the repository pairing this key with a
                        // PreferencesOverviewResponse, or else the cast throws inside map and the
                        // error reaches handleError.
                        add(createTripNotificationItemViewModel(it.item as PreferencesOverviewResponse))
                    }
                    PushNotificationType.SUBSCRIPTIONS -> {
                        // One SUBSCRIPTIONS entry can expand to many rows, hence addAll.
                        @Suppress("UNCHECKED_CAST")
                        addAll(createSubscriptionNotificationItemViewModel(it.item as List<Subscription>))
                    }
                    else -> {
                        // other types have no list item
                    }
                }
            }
        }
    }

    private fun createTripNotificationItemViewModel(preferencesOverview: PreferencesOverviewResponse) =
            with(preferencesOverview) {
                // A missing overview counts as disabled.
                val isPushEnabled = overview?.isTripStatusAlertsEnabled ?: false
                // The switch uses the preference and permission together, while the description
                // uses the preference alone.
                PushNotificationItemViewModel(
                        PushNotificationType.TRIP_NOTIFICATION,
                        getString(AppResources.StringResources.TRIPS_SETTINGS_TRIP_NOTIFICATIONS),
                        getString(getTripItemDescription(isPushEnabled)),
                        isPushEnabled && isPushAuthorized,
                        preferencesOverview
                ) {
                    onItemClicked(
                            PushNotificationType.TRIP_NOTIFICATION,
                            this,
                            it
                    )
                }
            }

    /**
     * Subscriptions without push support are dropped, so an empty or fully unsupported list adds
     * no rows.
     */
    private fun createSubscriptionNotificationItemViewModel(subscriptions: List<Subscription>) =
            subscriptions
                    .filter { it.pushNotificationsSupported }
                    .map { createNotificationItemViewModel(it) }

    /**
     * The switch is on only when the push flag is true and permission is granted, and a null flag
     * counts as off.
     */
    private fun createNotificationItemViewModel(notification: Subscription?): PushNotificationItemViewModel<Subscription> =
            with(notification) {
                PushNotificationItemViewModel(
                        PushNotificationType.SUBSCRIPTIONS,
                        notification?.displayName!!,
                        notification?.description!!,
                        (notification?.push ?: false) && isPushAuthorized,
                        notification
                ) {
                    onItemClicked(
                            PushNotificationType.SUBSCRIPTIONS,
                            this,
                            it
                    )
                }
            }

    // toggle option for trip itinerary
    private fun getTripItemDescription(status: Boolean?): Int = when {
        // Picks one of four strings, first by sign-in state and then by status, and null counts as
        // disabled; a signed-in user with status true gets the ENABLED_EXPLANATION text.
        !isUserSignedIn -> if (status == true) {
            AppResources.StringResources.TRIPS_SETTINGS_NOTIFICATIONS_ARE_ENABLED_EXPLANATION_SIGNED_OUT
        } else {
            AppResources.StringResources.TRIPS_SETTINGS_NOTIFICATIONS_ARE_DISABLED_EXPLANATION_SIGNED_OUT
        }
        else -> if (status == true) {
            AppResources.StringResources.TRIPS_SETTINGS_NOTIFICATIONS_ARE_ENABLED_EXPLANATION
        } else {
            AppResources.StringResources.TRIPS_SETTINGS_NOTIFICATIONS_ARE_DISABLED_EXPLANATION
        }
    }

    /**
     * Read again on every access and never cached.
     */
    private val isPushAuthorized: Boolean
        get() = notificationsPermissionsDelegate.hasUserPermission()

    private val isUserSignedIn: Boolean
        get() = loginController.isUserSignedIn

    /**
     * Records the tap with both trackers, then asks the screen to request permission without
     * reloading the list.
     */
    private fun handleRequestNotificationClick() {
        pushAuthorizationTracker.onAllowButtonPressedInPushAuthorizationScreen()
        lannenexPushNotificationPermissionTracker.trackShowEvent(PushNotificationSource.NOTIFICATIONS)
        allowNotificationsClickSingleLiveEvent.call()
    }

    /**
     * Item is cast to Subscription only for SUBSCRIPTIONS clicks, and PUSH_AUTHORIZATION clicks do
     * nothing.
     */
    private fun onItemClicked(key: PushNotificationType, item: Any?, status: Boolean) {
        when (key) {
            PushNotificationType.TRIP_NOTIFICATION -> onTripNotificationClicked(status)
            PushNotificationType.SUBSCRIPTIONS -> onSubscriptionsNotificationClicked(item as Subscription, status)
            PushNotificationType.PUSH_AUTHORIZATION -> {
                // no action
            }
        }
    }

    /**
     * On success the whole list is reloaded instead of one row being patched, so every switch
     * state comes back from the repository.
     */
    private fun onSubscriptionsNotificationClicked(item: Subscription, status: Boolean) {
        repository.toggleSubscriptionsNotification(item, status).subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        { refreshPushNotificationList() },
                        handleError()
                )
                .autoDispose()

    }

    /**
     * Same flow as the subscription toggle, with status as the new trip alert setting.
     */
    private fun onTripNotificationClicked(status: Boolean) {
        repository.toggleTripPushNotification(status)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        { refreshPushNotificationList() },
                        handleError()
                )
                .autoDispose()
    }

    /**
     * Used for both loads and toggles: it hides loading, offers a retry, and then passes the
     * throwable to andDoSomething if one was given.
     */
    override fun handleError(andDoSomething: ((Throwable) -> Unit)?): Consumer<Throwable> = RxUtils.rx3LogExceptions {
        loadingLayoutSingleLiveEvent.value = false
        // The retry shows loading and reloads directly, without the offline check that reloadData
        // does.
        emptyLayoutSingleLiveEvent.value = { loadingLayoutSingleLiveEvent.value = true; refreshPushNotificationList() }
        andDoSomething?.invoke(it)
    }
}
