/*
 * Drives the account notification list: it exposes the repository's notifications, filtered when a
 * filter is given, and runs refresh, delete and mark-as-read jobs that each fetch and save
 * notifications again afterwards so the list updates. Each guarded job sets its own
 * MutableLiveData flag on the main thread, ignores repeat calls while that flag is true, and the
 * flags merge into one loading signal through LoadingStateLiveData. Rx subscriptions are handed to
 * autoDispose. It also decides whether to show the push-permission banner, passes permission
 * requests to the delegate with tracking, and turns a clicked notification's link into a VIEW
 * intent built by the splash factory.
 */
package com.pelratra.android.notification.center.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.notification.AccountNotification
import app.notificationcenter.NotificationCenterTracker
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import splash.SplashIntentFactory
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.hasOsPermission
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.notification.center.NotificationCenterResources
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.notification.center.network.NotificationsRepository
import com.pelratra.android.notification.center.network.database.NotificationDismissedStorage
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Observable
import iris.UrlBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountNotificationsViewModel(
    app: Application,
    private val repository: NotificationsRepository,
    private val schedulersProvider: SchedulersProvider,
    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate,
    private val notificationDismissedStorage: NotificationDismissedStorage,
    private val lannenexTracker: NotificationCenterTracker,
    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker,
    private val filter: AccountNotificationFilter? = null,
    private val coroutineDispatcher: CoroutineDispatchers,
    private val applicationSettings: AppPreferences,
    private val splashIntentFactory: SplashIntentFactory
) : BaseViewModel(app) {

    /**
     * Busy flag for mark-all-read; this and the two flags below are read as guards before a job
     * starts and reset in doFinally.
     */
    private val notificationsReadOnGoing = MutableLiveData<Boolean>()
    private val notificationsDeleteOnGoing = MutableLiveData<Boolean>()
    private val refreshingOnGoing = MutableLiveData<Boolean>()

    /**
     * Banner visibility, written by recheckPushNotificationsPermissions and
     * closeNotificationPermissionClicked.
     */
    private val _notificationsMissingShow = MutableLiveData<Boolean>()

    /**
     * Chosen once at construction: the repository's filtered stream when a filter exists,
     * otherwise the full list.
     */
    val notifications: LiveData<List<AccountNotification>> =
        filter?.let { repository.retrieveFilteredNotifications(it) } ?: repository.retrieveNotifications()

    /**
     * Each source callback stores its flag and posts the OR of all three, so the spinner stays on
     * until every running job ends; for example, refresh turning false while delete is still true
     * keeps loading true.
     */
    private val _loading = LoadingStateLiveData().apply {
        addSource(refreshingOnGoing) {
            refreshing = it
            postNewValue()
        }
        addSource(notificationsReadOnGoing) {
            notificationsReadLoading = it
            postNewValue()
        }
        addSource(notificationsDeleteOnGoing) {
            notificationsDeleteLoading = it
            postNewValue()
        }
    }

    /**
     * Reflects if we need to show the progress spinner or not
     */
    val loading: LiveData<Boolean> = _loading

    val notificationsMissingShow: LiveData<Boolean> = _notificationsMissingShow

    /**
     * Starts the first fetch, which turns the refresh flag on.
     */
    fun init() {
        refreshNotifications()
    }

    /**
     * Requests the OS-level permission; the first callback tracks an opt-in and the second an
     * opt-out, both with NOTIFICATION_CENTER as source.
     */
    fun allowNotificationPermissionClicked(fragment: Fragment) {
        notificationsPermissionsDelegate.requestPermission(fragment, NotificationsPermissionsDelegate.PermissionLevel.OS, {
            lannenexPushNotificationPermissionTracker.trackOptInEvent(PushNotificationSource.NOTIFICATION_CENTER)
        }, {
            lannenexPushNotificationPermissionTracker.trackOptOutEvent(PushNotificationSource.NOTIFICATION_CENTER)
        })
    }

    fun closeNotificationPermissionClicked() {
        _notificationsMissingShow.value = false
        // Stored so that recheckPushNotificationsPermissions keeps the banner hidden later even
        // while permission is still missing.
        notificationDismissedStorage.setDismissedNotificationsPermissionsBanner(true)
        lannenexPushNotificationPermissionTracker.trackCloseEvent(PushNotificationSource.NOTIFICATION_CENTER)
    }

    fun deleteAllNotifications() {
        // Tracking comes before the guard, so taps during a running delete are still tracked but
        // start no second delete.
        lannenexTracker.trackDeleteAllNotifications()
        if (notificationsDeleteOnGoing.value == true) {
            return
        }
        notificationsDeleteOnGoing.value = true
        // Delete, then fetch again; after observeOn, doFinally clears the flag on the main thread
        // on success or error.
        val disposable = repository.deleteAllNotifications()
            .andThen(repository.fetchAndSaveNotifications())
            .observeOn(schedulersProvider.main())
            .doFinally { notificationsDeleteOnGoing.value = false }
            .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        autoDispose(disposable)
    }

    fun deleteNotifications(toDeleteNotifications: List<AccountNotification>) {
        // Ids are collected into a list and filter drops the empty case, so an empty input makes
        // no repository call; the empty Maybe still completes and doOnComplete has nothing to
        // track. No busy flag is set, so this delete shows no spinner.
        val disposable = Observable.fromIterable(toDeleteNotifications)
            .map { it.id }
            .toList()
            .filter { it.isNotEmpty() }
            .flatMapCompletable { repository.deleteNotifications(it).andThen(repository.fetchAndSaveNotifications()) }
            .observeOn(schedulersProvider.main())
            .doOnComplete {
                // Runs only after delete and fetch succeed, tracking once per notification with
                // its type's string form.
                toDeleteNotifications.forEach {
                    lannenexTracker.trackDeleteNotification(it.notificationType.toString())
                }
            }
            .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        autoDispose(disposable)
    }

    fun emptyDescriptionResId(ctx: Context) {
        ctx.getString(NotificationCenterResources.Strings.NOTIFICATIONS_CENTER_ALL_READ_NOTIFICATION_DESC_NEW, ctx.getString(NotificationCenterResources.Strings.BRAND_NAME))
    }

    fun getEmptyDescriptionText(ctx: Context): CharSequence {
        // Formats the all-read string with the brand name string as its argument.
        val textIntro = ctx.getString(NotificationCenterResources.Strings.NOTIFICATIONS_CENTER_ALL_READ_NOTIFICATION_DESC_NEW, ctx.getString(NotificationCenterResources.Strings.BRAND_NAME))
        return textIntro
    }

    fun markAllNotificationsAsRead() {
        lannenexTracker.trackMarkReadAllNotification()
        // As with delete, the tap is tracked even when the guard then returns.
        if (notificationsReadOnGoing.value == true) {
            return
        }
        // Only the unfiltered list or the All filter marks everything read; any other filter
        // tracks the tap and changes nothing.
        if (filter is AccountNotificationFilter.All || filter == null) {
            // Set on the main thread so a second call sees it at once, including the one from
            // markAsReadWithDelayOrDismiss.
            notificationsReadOnGoing.value = true
            val disposable = repository.markAllNotificationsAsRead()
                .andThen(repository.fetchAndSaveNotifications())
                .observeOn(schedulersProvider.main())
                .doFinally { notificationsReadOnGoing.value = false }
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
            autoDispose(disposable)
        }
    }

    fun markAsReadWithDelayOrDismiss() {
        viewModelScope.launch {
            // Waits TIME_TO_READ in viewModelScope, which is cancelled when the view model is
            // cleared, so leaving within two seconds skips this call while onCleared still marks
            // all read.
            delay(TIME_TO_READ)
            markAllNotificationsAsRead()
        }
    }

    fun notificationClicked(context: Context, notificationClicked: AccountNotification) {
        lannenexTracker.trackNotificationClick(notificationClicked.notificationType.toString())
        val link = notificationClicked.tapAction.link
        // Any null among link, its url or the absolute url ends the click silently after tracking.
        val linkUrl = link?.url ?: return
        val url = with(UrlBuilder) { linkUrl.buildAbsoluteUrl() } ?: return
        val urlParsed = applicationSettings.getServerUrl(url)
        // requireNotNull throws IllegalArgumentException if getServerUrl returns null.
        val uri = Uri.parse(requireNotNull(urlParsed))
        if (uri.pathSegments.isEmpty() && uri.queryParameterNames.isEmpty()) {
            finishActivityCommand.call()
            return
        }
        val notificationType = notificationClicked.notificationType
        // Extras use the push payload key names: launched-from-notification true, the absolute
        // url, the id, and the type name, which is null when the type is null.
        val bundle = bundleOf(
            "com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION" to true,
            "com.pelratra.android.push.payload.GcmPayload.KEY_URL" to url,
            "com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_ID" to notificationClicked.id,
            "com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_TYPE" to notificationType?.name
        )
        context.startActivity(
            splashIntentFactory.buildIntent(context)
                .setAction(Intent.ACTION_VIEW)
                .setData(uri)
                .putExtras(bundle)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Marks everything read on clearing, under the same busy guard and filter check.
        markAllNotificationsAsRead()
    }

    fun onRequestPermissionsResult(activity: BaseActivity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        notificationsPermissionsDelegate.onRequestPermissionsResult(activity, requestCode, permissions, grantResults)
    }

    fun recheckPushNotificationsPermissions() {
        // The delegate is refreshed first so the permission check below reflects the current OS
        // state.
        notificationsPermissionsDelegate.onResume()
        val hasOsPermissions = notificationsPermissionsDelegate.hasOsPermission()
        val hasDismissedNotificationsPermissionsBanner = notificationDismissedStorage.hasDismissedNotificationsPermissionsBanner()
        // Shows the banner only when OS permission is missing and it was never dismissed; for
        // example, no permission but dismissed gives false.
        _notificationsMissingShow.value = !hasOsPermissions && !hasDismissedNotificationsPermissionsBanner
    }

    fun swipeToRefreshActivated() {
        refreshNotifications()
    }

    /**
     * Shared by init and swipe-to-refresh; a call while a fetch runs is ignored, and errors are
     * only logged instead of going through handleError.
     */
    private fun refreshNotifications() {
        if (refreshingOnGoing.value == true) {
            return
        }
        refreshingOnGoing.value = true
        val disposable = repository.fetchAndSaveNotifications()
            .observeOn(schedulersProvider.main())
            .doFinally { refreshingOnGoing.value = false }
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        autoDispose(disposable)
    }

    companion object {
        /**
         * Delay in milliseconds before markAsReadWithDelayOrDismiss marks all read.
         */
        const val TIME_TO_READ = 2000L
    }
}
