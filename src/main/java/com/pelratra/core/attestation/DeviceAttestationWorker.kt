/*
 * Runs the attestation check as background work that needs a network connection, and decides from
 * each failure whether WorkManager should retry it. launch enqueues at most one pending run under
 * a fixed unique name. Each doWork call logs the start, runs the check, and maps success,
 * retryable failures and everything else to the matching result.
 */
package com.pelratra.core.attestation

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelratra.core.attestation.service.AttestationChecker
import com.pelratra.core.attestation.service.AttestationException
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeviceAttestationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val attestationService: AttestationChecker by inject()
    private val logger: AttestationLogger by inject()

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so the first run is attempt 1.
        val attemptNumber = runAttemptCount + 1

        return try {
            logger.logAttestationStarted(attemptNumber)
            attestationService.runAttestationCheckIfNeeded()
            logger.logAttestationSuccess()
            Result.success()
        } catch (e: AttestationException) {
            // Only recoverable errors are retried, and only until the attempt limit is reached
            val isRecoverable = attemptNumber < RETRIES_LIMIT && e.isRecoverable()
            // With RETRIES_LIMIT at 5, attempts 1 to 4 can retry; attempt 5 fails even when the
            // error is recoverable.
            if (isRecoverable) {
                logger.logAttestationIntermediateError(attemptNumber, e)
                Result.retry()
            } else {
                logger.logAttestationUnrecoverableError(attemptNumber, e)
                Result.failure()
            }
        } catch (e: Exception) {
            // Any other exception ends the run without a retry.
            logger.logAttestationUnrecoverableError(attemptNumber, e)
            Result.failure()
        }
    }

    companion object {

        private const val WORK_NAME = "DeviceAttestationWorker.WORK_NAME"
        const val RETRIES_LIMIT = 5

        @JvmStatic
        fun launch(appContext: Context) {
            // Retries wait 10 s and then grow exponentially, and each run waits until the device
            // is connected.
            val request = OneTimeWorkRequest.Builder(DeviceAttestationWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .build()

            // KEEP leaves an existing pending or running unit of this work in place and drops the
            // new request, so repeated launches do not stack.
            WorkManager.getInstance(appContext)
                .beginUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
                .enqueue()
        }
    }
}
