/*
 * Starts the notification permission flow at app start. It first records that the native prompt
 * was shown and tracks a show event with the app-start source. On API 33 and above it requests
 * full permission through the delegate and tracks opt-in or opt-out. Below 33 it shows the
 * onboarding dialog only when user permission is missing.
 */
package com.pelratra.android.preferences.pushauthorization

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.NotificationsPermissionsDelegate.PermissionLevel
import com.pelratra.android.common.hasUserPermission
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.android.onboarding.ui.OnboardingPushAuthorizationFragment
import com.pelratra.android.userprompts.UserPrompts

class PushAuthorizationPermissionRequester(
    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker,
    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate
) {

    fun requestNotificationPermission(activity: AppCompatActivity) {
        // These two steps run on every call, even below API 33 when permission is already held and
        // nothing is shown.
        UserPrompts.setNativePushPromptShown()
        lannenexPushNotificationPermissionTracker.trackShowEvent(PushNotificationSource.APP_START)
        when {
            // The activity is cast to BaseActivity, so passing any other AppCompatActivity throws.
            Build.VERSION.SDK_INT >= 33 ->
                notificationsPermissionsDelegate.requestPermission(
                    activity as BaseActivity,
                    PermissionLevel.FULL,
                    onGranted = { lannenexPushNotificationPermissionTracker.trackOptInEvent(PushNotificationSource.APP_START) },
                    onDenied = { lannenexPushNotificationPermissionTracker.trackOptOutEvent(PushNotificationSource.APP_START) }
                )
            // If permission is already held here, no branch matches and the call does nothing
            // more.
            !notificationsPermissionsDelegate.hasUserPermission() ->
                OnboardingPushAuthorizationFragment.show(activity.supportFragmentManager)
        }
    }

}
