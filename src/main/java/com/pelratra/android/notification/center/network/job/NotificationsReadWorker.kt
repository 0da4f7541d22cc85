/*
 * Sends the request that marks every notification as read, as constraint-bound WorkManager work.
 * create attaches a notification id as input data and requires a connected network. launch
 * enqueues the request under one unique name. createWork checks that the id is present and then
 * asks the repository to mark all notifications as read, mapping success or any error to a final
 * Result with no retry.
 */
package com.pelratra.android.notification.center.network.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.notification.center.network.NotificationsRepository
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Mark all notifications as read
 */
internal class NotificationsReadWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {

    /**
     * Resolved from Koin lazily, when createWork first uses it.
     */
    private val repository: NotificationsRepository by inject()

    override fun createWork(): Single<Result> {
        // The id is only checked for presence. Its value is never sent, because the request below
        // covers all notifications.
        val notificationId = inputData.getString(KEY_NOTIFICATION_ID)
        if (notificationId.isNullOrEmpty()) {
            // A missing or empty id ends the work as failed without any network call.
            return Single.just(Result.failure())
        }

        // The repository already subscribes this call on its io scheduler.
        return repository.markAllNotificationsAsRead()
            .toSingle { Result.success() }
            .onErrorReturn {
                // Errors are logged and reported as failure, so WorkManager does not retry, even
                // on a network error.
                AppLog.crashlytics(it)
                Result.failure()
            }
    }

    companion object {
        const val WORK_NAME: String = "com.pelratra.android.notification.center.network.job.NotificationsReadWorker"
        const val KEY_NOTIFICATION_ID = "NotificationsReadWorker.NotificationIdKey"

        fun create(notificationId: String): OneTimeWorkRequest {
            // mark as read requires network connection
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // The caller's id becomes the input data that createWork requires.
            val notificationIdData = Data.Builder().putString(KEY_NOTIFICATION_ID, notificationId).build()
            return OneTimeWorkRequestBuilder<NotificationsReadWorker>()
                .setInputData(notificationIdData)
                .setConstraints(constraints)
                .build()
        }

        fun launch(applicationContext: Context, notificationId: String) {
            // REPLACE cancels a pending request for an earlier id. Since every request marks all
            // notifications read, the latest one is enough.
            WorkManager.getInstance(applicationContext).beginUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, create(notificationId)).enqueue()
        }
    }
}
