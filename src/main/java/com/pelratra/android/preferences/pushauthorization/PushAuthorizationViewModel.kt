/*
 * Holds the dialog's title and subtitle as LiveData for data binding, along with the callbacks and
 * event source set by init. Each button handler fires the one-shot dismiss event, reports to both
 * trackers, and then runs the matching callback with the given Context. init must run before
 * either handler, because the lateinit callbacks throw UninitializedPropertyAccessException if
 * they are read unset.
 */
package com.pelratra.android.preferences.pushauthorization

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.push.authorization.PushAuthorizationTracker
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker

class PushAuthorizationViewModel(
    app: Application,
    private val tracker: PushAuthorizationTracker,
    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker,
) : BaseObservableViewModel(app) {

    var dismissDialog = SingleLiveEvent<Unit>()

    val title = MutableLiveData<String>("")

    val subTitle = MutableLiveData<String>("")

    private lateinit var acceptedCloseCallback: (ctx: Context) -> Unit
    private lateinit var rejectedCloseCallback: (ctx: Context) -> Unit

    private var eventContext: PushNotificationSource? = null

    fun init(
        title: String,
        subTitle: String,
        eventContext: PushNotificationSource?,
        acceptCallback: (ctx: Context) -> Unit,
        rejectCallback: (ctx: Context) -> Unit
    ) {
        // Setting value on MutableLiveData must happen on the main thread, so init must be called
        // there.
        this.title.value = title
        this.subTitle.value = subTitle
        this.eventContext = eventContext
        acceptedCloseCallback = acceptCallback
        rejectedCloseCallback = rejectCallback
    }

    fun onAllowButtonPressed(ctx: Context) {
        dismissDialog.call()
        tracker.onAllowButtonPressedInPushAuthorizationScreen()
        // Allow records only a show event with the stored source; opt-in or opt-out is tracked
        // later by the caller's callback once the permission result arrives.
        lannenexPushNotificationPermissionTracker.trackShowEvent(eventContext)
        acceptedCloseCallback(ctx)
    }

    fun onSkipButtonPressed(ctx: Context) {
        dismissDialog.call()
        tracker.onSkipButtonPressed()
        // The source may be null and is passed to the tracker unchanged.
        lannenexPushNotificationPermissionTracker.trackCloseEvent(eventContext)
        rejectedCloseCallback(ctx)
    }

}
