/*
 * Reacts to app launches from push notifications by watching activity creation. On a fresh
 * ComponentActivity it reads the launching intent. When both an experiment value and a campaign
 * affiliate are present, it updates the session from them. When the intent is flagged as opened
 * from a notification, it queues the read-then-refetch work chain and tracks the open.
 */
package com.pelratra.android.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import com.pelratra.android.core.session.DeeplinkSessionData
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.notification.center.network.job.NotificationsReadWorker
import com.pelratra.android.notification.center.network.job.NotificationsRefetchWorker
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleListener
import tracking.TrackingActions
import androidx.work.WorkManager

class PushAppLaunchTracker(
    private val applicationContext: Context,
    private val sessionManager: SessionManager3
) : ActivityLifecycleListener {

    companion object {
        private const val SILENT_PING_AFFILIATE = "silentping"
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only fresh launches are handled, not activities recreated from a saved state.
        if (savedInstanceState == null && activity is ComponentActivity) {
            // The session update runs in the activity's lifecycle coroutine scope, so it is
            // cancelled if the activity is destroyed first.
            activity.intent.getSessionData()?.let { sessionData ->
                activity.lifecycle.coroutineScope.launch {
                    sessionManager.updateSessionByDeeplink(sessionData)
                }
            }
            activity.intent.trackNotificationOpened()
        }
    }

    private fun Intent.getSessionData(): DeeplinkSessionData? {
        val hermesXp = getStringExtra(PushConstants.KEY_HERMES_XP)?.takeUnless { it.isBlank() }
        // Blank affiliates and the silent ping affiliate, matched ignoring case, give null, so an
        // affiliate of "SilentPing" yields no session data.
        val campaign = getStringExtra(PushConstants.KEY_AFFILIATE)
            ?.takeUnless { it.isBlank() || it.equals(SILENT_PING_AFFILIATE, true) }

        return if (hermesXp != null && campaign != null) {
            DeeplinkSessionData(affiliate = campaign, emailXP = hermesXp)
        } else {
            null
        }
    }

    private fun Intent.trackNotificationOpened() {
        // Nothing is queued or tracked unless this flag is true; a flagged intent with no push id
        // is still tracked.
        if (getBooleanExtra(PushConstants.KEY_LAUNCHED_FROM_NOTIFICATION, false)) {
            getStringExtra(PushConstants.KEY_PUSH_ID)
                ?.takeIf { it.isNotEmpty() }
                ?.let { pushId ->
                    WorkManager.getInstance(applicationContext)
                        .beginWith(NotificationsReadWorker.create(pushId))
                        .then(NotificationsRefetchWorker.create())
                        .enqueue()
                }

            TrackingActions.trackNotificationOpened(this)
        }
    }
}
