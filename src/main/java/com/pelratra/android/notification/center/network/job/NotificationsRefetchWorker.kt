/*
 * Refreshes the local notification table from the server as background WorkManager work. create
 * builds a request that waits for a connected network. launch enqueues it under one unique name,
 * so only the newest refetch survives. createWork runs the repository's fetch-and-save and reports
 * success, or failure with the error logged.
 */
package com.pelratra.android.notification.center.network.job

import android.content.Context
import androidx.work.Constraints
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
 * Refetch latest notifications from network
 *
 * This worker runs silently in the background. There should be no UI element associated with the execution of worker.
 */
internal class NotificationsRefetchWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {
    /**
     * Resolved from Koin lazily, when createWork first uses it.
     */
    private val repository: NotificationsRepository by inject()

    override fun createWork(): Single<Result> {
        // fetchAndSaveNotifications sets no scheduler of its own, so its subscription starts on
        // RxWorker's background scheduler rather than the main thread.
        return repository.fetchAndSaveNotifications()
            .toSingle { Result.success() }
            .onErrorReturn {
                // Any fetch or save error becomes failure, which WorkManager does not retry. A
                // later launch is needed to try again.
                AppLog.crashlytics(it)
                Result.failure()
            }
    }

    companion object {
        const val WORK_NAME: String = "com.pelratra.android.notification.center.network.job.NotificationsRefetchWorker"

        fun create(): OneTimeWorkRequest {
            // fetch requires network connection
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // WorkManager holds the request until a connection is available, rather than running
            // it and failing offline.
            return OneTimeWorkRequestBuilder<NotificationsRefetchWorker>().setConstraints(constraints).build()
        }

        fun launch(applicationContext: Context) {
            // REPLACE cancels a queued or running refetch with the same name, so back-to-back
            // launches collapse into the latest one.
            WorkManager.getInstance(applicationContext).beginUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, create()).enqueue()
        }
    }
}
