/*
 * Writes device attestation progress and failures to the app log under one shared tag, with one
 * method per event. Routine steps go to debug, store and challenge problems go to error, and
 * failed attempts go to warn or error depending on whether the run gives up.
 */
package com.pelratra.core.attestation

import com.pelratra.android.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.attestation.service.AttestationException
import java.time.Instant

class AttestationLogger(private val buildConfig: AppConfig) {

    fun logAttestationIntermediateError(attemptNumber: Int, error: Throwable) {
        AppLog.warn(TAG, "Attestation attempt #$attemptNumber failed", error)
    }

    fun logAttestationSkippedBecauseOfThreshold() {
        AppLog.debug(TAG, "Attestation skipped: multiple invocations in a short period of time")
    }

    fun logAttestationStarted(attemptCounter: Int) {
        AppLog.debug(TAG, "Attestation started: attempt #$attemptCounter")
    }

    fun logAttestationSuccess() {
        AppLog.debug(TAG, "Attestation complete")
    }

    fun logAttestationUnrecoverableError(attemptNumber: Int, error: Throwable) {
        // Only in debug builds does Play Services being unavailable drop to a debug message; in
        // release builds it falls through to the error branch like any other failure.
        if (error is AttestationException.PlayServicesUnavailable && buildConfig.isDebugBuild) {
            AppLog.debug(TAG, "Attestation cancelled: Play Services are not available")
        } else {
            // The attempt number is attached as an extra rather than put in the message text.
            AppLog.errorWithExtras(TAG, "Attestation failed after many attempts, giving up", error) {
                addExtra("attemptNumber", attemptNumber)
            }
        }
    }

    fun logChallengeUnavailable() {
        AppLog.error(TAG, "Attestation skipped: attestation challenge is not available")
    }

    fun logCheckResult(attestationVerdict: String, attestationValidUntil: Instant) {
        AppLog.debug(TAG, "Verdict=$attestationVerdict, valid until:$attestationValidUntil")
    }

    fun logGetAttestationTimeFromStoreError(error: Throwable) {
        AppLog.error(TAG, "Failed to read last attestation time", error)
    }

    fun logPutAttestationTimeToStoreError(error: Throwable) {
        AppLog.error(TAG, "Failed to persist attestation time", error)
    }

    /**
     * Records the inputs and outcome of the decision on whether to run a check; a null
     * lastAttestationValidUntil is printed as null.
     */
    fun logShouldRunAttestationCheckResult(
        lastAttestationValidUntil: Instant?,
        now: Instant,
        result: Boolean
    ) {
        AppLog.debug(
            TAG,
            "shouldRunAttestationCheckResult=$result, lastAttestationValidUntil=$lastAttestationValidUntil, now=$now"
        )
    }

    private companion object {
        const val TAG = "DeviceAttestation"
    }
}
