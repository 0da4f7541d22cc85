/*
 * Empties the local notification table in the background after logout, through WorkManager. launch
 * enqueues one unique request with no constraints, so it can run offline. createWork performs the
 * DAO delete and always maps the outcome to success or failure, so WorkManager never retries it.
 */
package com.pelratra.android.notification.center.network.job

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.notification.center.network.database.AccountNotificationDao
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A worker to clear notification table upon logout.
 *
 * This worker runs silently in the background. There should be no UI element associated with the execution of worker.
 */
class NotificationsLogoutClearWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {

    /**
     * Resolved from Koin lazily, when createWork first uses it.
     */
    private val accountNotificationDao: AccountNotificationDao by inject()

    override fun createWork(): Single<Result> {
        // The delete runs when WorkManager subscribes, on RxWorker's background scheduler, not
        // when createWork is called.
        return Single.fromCallable {
            accountNotificationDao.deleteAllAccountNotification()
        }
            .map { Result.success() }
            .onErrorReturn {
                // The error is logged and then turned into failure, which ends the work without a
                // retry.
                AppLog.crashlytics(it)
                Result.failure()
            }
    }

    companion object {
        /**
         * Unique name, so repeated logouts share one work chain.
         */
        private const val WORK_NAME: String = "com.pelratra.android.notification.center.network.job.NotificationsLogoutClearWorker"

        fun launch(applicationContext: Context) {
            val task = OneTimeWorkRequestBuilder<NotificationsLogoutClearWorker>().build()
            // REPLACE cancels any pending or running clear with this name before enqueuing the new
            // one.
            WorkManager.getInstance(applicationContext).beginUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, task).enqueue()
        }
    }
}
