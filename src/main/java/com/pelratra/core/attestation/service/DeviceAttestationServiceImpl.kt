package com.pelratra.core.attestation.service

import android.os.SystemClock
import app.tracing.endTrace
import app.tracing.startTrace
import com.google.android.play.core.integrity.IntegrityServiceException
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.attestation.AttestationLogger
import com.pelratra.core.attestation.api.AttestationVerdictUploader
import com.pelratra.core.attestation.service.AttestationTiming.DELAY_BETWEEN_LAUNCHES_MS
import com.pelratra.core.attestation.store.DeviceAttestationStore
import com.pelratra.core.attestation.verdict.AttestationVerdictProvider
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.time.Instant
import kotlinx.coroutines.withContext

/**
 * Service for running the Google Play Integrity attestation request.
 * Check the parameters this class depends on for more details.
 */

internal class DeviceAttestationServiceImpl(
    private val verdictProvider: AttestationVerdictProvider,
    private val verdictUploader: AttestationVerdictUploader,
    private val attestationStore: DeviceAttestationStore,
    private val attestationLogger: AttestationLogger,
    private val coreSettings: SettingsReader,
    private val dispatchers: CoroutineDispatchers,
) : AttestationChecker {

    @Volatile private var lastLaunchTimestamp: Long = 0L

    /**
     * Gets the expiration time of the attestation check from the Store
     */
    private suspend fun getAttestationValidUntilTime(): Instant? {
        // A read failure is logged and yields null, which makes shouldRunAttestation request a
        // fresh check.
        return runCatching {
            attestationStore.getValidUntilTime()
        }.onFailure {
            attestationLogger.logGetAttestationTimeFromStoreError(
                AttestationException.AttestationStore(
                    message = "Failed to read attestation validity time from the Store",
                    cause = it,
                ),
            )
        }.getOrNull()
    }

    /**
     * Stores the expiration time of the attestation check into the Store
     */
    private suspend fun recordAttestationValidUntilTime(validUntil: Instant) {
        // A write failure is only logged. The check still completes, and the next call will attest
        // again.
        try {
            attestationStore.putValidUntilTime(validUntil)
        } catch (exception: Exception) {
            attestationLogger.logPutAttestationTimeToStoreError(
                AttestationException.AttestationStore(
                    message = "Failed to persist attestation validity time",
                    cause = exception,
                ),
            )
        }
    }

    /**
     * Sends a request to the attestationVerdictProvider for a new attestation verdict
     */
    private suspend fun requestAttestationVerdict(): String {
        return try {
            // A null verdict throws IllegalArgumentException, which the catch below wraps as
            // VerdictApi.
            requireNotNull(verdictProvider.requestVerdict()) { "verdict provider returned is NULL" }
        } catch (exception: Exception) {
            throw if (isPlayServicesUnavailableError(exception)) {
                AttestationException.PlayServicesUnavailable(
                    message = "Failed to request verdict: Play Services unavailable",
                    cause = exception,
                )
            } else {
                AttestationException.VerdictApi(
                    message = "Failed to request attestation verdict from provider",
                    cause = exception,
                )
            }
        }
    }
    /**
     * Checks if an attestation check should be run or not based on its expiration time from the Store
     */
    private suspend fun shouldRunAttestation(): Boolean {
        val attestationValidUntil = getAttestationValidUntilTime()
        val currentTime = Instant.now()
        // A time equal to validUntil still counts as valid. Only a strictly later time or no
        // stored time triggers a new check.
        return (attestationValidUntil == null || currentTime > attestationValidUntil).also {
            attestationLogger.logShouldRunAttestationCheckResult(
                attestationValidUntil,
                currentTime,
                it,
            )
        }
    }

    /**
     * Uploads the provided attestation data to the backend using the corresponding api method
     */
    private suspend fun uploadAttestationVerdict(attestationData: String): Instant {
        return try {
            // Failures here, including a null result, propagate as VerdictUploading, so no
            // validity time is stored.
            requireNotNull(verdictUploader.uploadVerdict(attestationData)) { "verdict uploader returned NULL" }
        } catch (exception: Exception) {
            throw AttestationException.VerdictUploading(
                message = "Failed to upload attestation data to the backend",
                cause = exception,
            )
        }
    }

    /**
     * Determines if the failure (or its cause) is an Integrity error whose code
     * (-2, -6 or -9) means that Play Services is unavailable on the device.
     */
    fun isPlayServicesUnavailableError(e: Exception): Boolean {
        // Only the exception itself and its direct cause are inspected, not deeper causes.
        val integrityException = when (e) {
            is IntegrityServiceException -> e
            else -> e.cause as? IntegrityServiceException
        } ?: return false

        return when (integrityException.errorCode) {
            -2,
            -6,
            -9 -> true

            else -> false
        }
    }

    /**
     * The logic for the Attestation check happens here.
     *
     * A new attestation request is sent only if there is no stored validity time or it has expired.
     * Calls that follow the previous one too closely are skipped (debounce check) so that
     * more than one checks do not overlap.
     *
     * Preconditions:
     *  - the challenge generated by the backend must not be null
     *  - no attestation checks can be running at the same time (debounce check)
     */
    override suspend fun runAttestationCheckIfNeeded() = withContext(dispatchers.io) {
        // Elapsed realtime keeps counting while the device sleeps and ignores wall-clock changes.
        // With the timestamp starting at 0, the first call compares against time since boot.
        val now: Long = SystemClock.elapsedRealtime()
        val durationSinceLastCall = now - lastLaunchTimestamp
        // The timestamp is updated before the threshold test, so skipped calls also restart the
        // window. Calls at 0, 600 and 1300 ms all skip after the first, since each gap is under
        // 1000 ms.
        lastLaunchTimestamp = now
        if (durationSinceLastCall < DELAY_BETWEEN_LAUNCHES_MS) {
            attestationLogger.logAttestationSkippedBecauseOfThreshold()
            return@withContext
        }

        // Only the presence of the challenge is checked here. A missing challenge still counts as
        // a launch for the debounce.
        if (coreSettings.attestationChallenge == null) {
            attestationLogger.logChallengeUnavailable()
            return@withContext
        }

        if (shouldRunAttestation()) {
            runAttestationCheckInternal()
        }
    }

    /**
     * This function runs the:
     *   1. Integrity API
     *   2. Api call to check on the backend and get the response
     *   3. Persists the response into the store (expire time)
     *
     * Note: This function MUST only be called after the required preconditions of running the
     * attestation check have been met.
     *
     * @see [runAttestationCheckIfNeeded] descriptions for more details.
     */
    suspend fun runAttestationCheckInternal() {
        val checkTrace = startTrace("Attestation-check")

        // 1. Integrity API trace
        val integrityVerdictTrace = startTrace("Attestation-verdict")
        val attestationVerdict = try {
            requestAttestationVerdict()
        } catch (exception: Throwable) {
            endTrace(integrityVerdictTrace)
            endTrace(checkTrace)
            throw exception
        }
        endTrace(integrityVerdictTrace)

        // 2. Upload the attestation verdict to the backend
        val validUntil = try {
            uploadAttestationVerdict(attestationVerdict)
        } finally {
            // The overall trace ends before the store write, so persistence time is not included.
            endTrace(checkTrace)
        }

        // Save attestation verdict validity date to prevent unnecessary backend calls next time
        recordAttestationValidUntilTime(validUntil)

        // This is reached only if the verdict request and upload both succeeded; their exceptions
        // propagate to the caller.
        attestationLogger.logCheckResult(attestationVerdict, validUntil)
    }
}
