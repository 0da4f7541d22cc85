/*
 * Handles the broadcast for a dismissed push notification by tracking the dismissal, then queuing
 * a work chain that marks the push read and refetches notifications.
 */
package com.pelratra.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelratra.android.notification.center.network.job.NotificationsReadWorker
import com.pelratra.android.notification.center.network.job.NotificationsRefetchWorker
import tracking.TrackingActions
import androidx.work.WorkManager

class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        TrackingActions.trackNotificationDismissed(intent)
        // Tracking runs even without a push id, but a missing or empty id skips the work chain;
        // the refetch worker is chained after the read worker.
        intent.getStringExtra(PushConstants.KEY_PUSH_ID)
            ?.takeIf { it.isNotEmpty() }
            ?.let { pushId ->
                WorkManager.getInstance(context)
                    .beginWith(NotificationsReadWorker.create(pushId))
                    .then(NotificationsRefetchWorker.create())
                    .enqueue()
            }
    }
}
