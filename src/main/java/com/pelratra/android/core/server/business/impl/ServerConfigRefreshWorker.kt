/*
 * WorkManager coroutine worker that refreshes the server config and then records the refresh time.
 * Either step failing is reported through handleError, which asks WorkManager to retry until
 * RETRY_COUNT attempts have failed and then reports failure. Cancellation is always rethrown
 * rather than counted as a failed attempt.
 */
package com.pelratra.android.core.server.business.impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsWriter
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx3.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.serverconfig.ServerConfigSync

class ServerConfigRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    private val serverConfigRepository by inject<ServerConfigSync>()

    private val coreSettingsRepository by inject<SettingsWriter>()

    override suspend fun doWork(): Result {
        // Cancellation is rethrown so the coroutine stops instead of being treated as a failure
        try {
            // await suspends until the Completable completes and rethrows its error as an
            // exception.
            serverConfigRepository.refreshServerConfig().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return handleError(e)
        }

        // Reached only after a successful refresh; a failure to store the time still counts as a
        // failed attempt and can trigger a new refresh.
        try {
            val now = LocalDateTime.now()
            coreSettingsRepository.setLastServerConfigRefreshTime(now)
            return Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return handleError(e)
        }
    }

    // Gives up once RETRY_COUNT attempts have failed, otherwise asks for a retry
    private fun handleError(tr: Throwable): Result {
        // runAttemptCount starts at zero, so adding one gives the number of the current attempt.
        // On the first run, 0 + 1 = 1 < 3 gives retry; on the third run, 2 + 1 = 3 ≥ 3 gives
        // failure.
        val attemptCount = runAttemptCount + 1
        AppLog.errorWithExtras(message = "Attempt to refresh server config failed", throwable = tr) {
            addExtra("attempt", attemptCount.toString())
        }
        if (attemptCount >= RETRY_COUNT) {
            return Result.failure()
        } else {
            return Result.retry()
        }
    }

    companion object {
        /**
         * Total attempts allowed, counting the first run.
         */
        const val RETRY_COUNT = 3
    }
}
