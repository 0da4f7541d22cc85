/*
 * Runs a device attestation at most about once per day. sendAttestationCheck submits a new job
 * through the injected JobSubmitter. When the job runs, handleJob checks the time of the last
 * recorded attempt and whether Play services are available. It then requests a SafetyNet
 * attestation using the session bytes as the nonce and posts the JWS result with the device id to
 * the deviceCheck endpoint. The attempt time is saved whether that succeeds or fails. Dependencies
 * are supplied by Koin injection.
 */
package com.pelratra.android.security

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.drarivel.mobile.R
import app.pending.GoogleServicesChecker
import app.preferences.AppPreferences
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.jobs.BackgroundJob
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.session.SessionManager3
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.SingleSubject
import schedulers.SchedulersProvider
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.Body
import retrofit2.http.POST

class SafetyNetBackgroundJob : BackgroundJob, KoinComponent {

    private val backgroundJobController: JobSubmitter by inject()
    private val sessionManager: SessionManager3 by inject()
    private val sessionSettings: AppPreferences by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val playServicesController: GoogleServicesChecker by inject()

    private constructor() : super(JOB_ID)

    /**
     * The store is not read, because this job keeps no attributes of its own.
     */
    constructor(bundle: JobDataStore) : super(JOB_ID)

    private interface DeviceCheckService {
        @POST("/i/api/deviceCheck/v1")
        fun deviceCheck(@Body request: DeviceCheckRequest): Completable
    }

    private fun submit() = backgroundJobController.submitJob(this)

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        // The availability check runs before isGooglePlayServicesAvailable is read in the
        // condition below.
        playServicesController.checkAvailability()
        // Because of short-circuit evaluation, the Play services flag is not read when the last
        // attempt was less than a day ago.
        if (checkLastAttestationTime(context) && playServicesController.isGooglePlayServicesAvailable) {
            sessionManager.getSessionSingle()
                .map {
                    it.toByteArray()
                }.flatMap {
                    // The subject turns the Task callbacks into a Single: a success emits the
                    // response and a failure errors the chain.
                    SingleSubject.create<SafetyNetApi.AttestationResponse>().apply {
                        SafetyNet.getClient(context)
                            .attest(it, context.getString(R.string.google_device_verification_api_key))
                            .addOnSuccessListener(this::onSuccess)
                            .addOnFailureListener(this::onError)
                    }
                }
                .map {
                    it.jwsResult
                }
                .flatMapCompletable { attestationResult ->
                    com.pelratra.android.core.net.client.ServiceFactory
                        .newService(DeviceCheckService::class.java)
                        .deviceCheck(DeviceCheckRequest(sessionSettings.deviceId, attestationResult))
                        .subscribeOn(schedulersProvider.io())
                }
                .retry(RETRY_ONCE)
                .subscribeOn(schedulersProvider.io())
                .subscribe({
                    // The time is recorded on success and on failure alike, so a failed attempt
                    // also waits a day before the next one.
                    logLastAttestationAttempt(context)
                }, {
                    logLastAttestationAttempt(context)
                    AppLog.crashlytics(it)
                })
        }
    }

    companion object {

        private const val JOB_ID = 11000
        private const val SHARED_PREFS = "com.pelratra.android.security.SafetyNetBackgroundJob"
        private const val TIMESTAMP_KEY = "com.pelratra.android.security.SafetyNetBackgroundJob.TIMESTAMP_KEY"
        private const val RETRY_ONCE = 1L

        /**
         * With nothing stored, the default of -1 gives one second before the epoch; a day after
         * that is long past, so the result is true. With a stored time T, the result is true only
         * once now is later than T plus 86400 seconds.
         */
        private fun checkLastAttestationTime(context: Context): Boolean {
            val now = Instant.now()
            val last = Instant.ofEpochSecond(context
                .getSharedPreferences(SHARED_PREFS, 0).getLong(TIMESTAMP_KEY, -1)
            )
            return last.plus(1, ChronoUnit.DAYS).isBefore(now)
        }

        private fun logLastAttestationAttempt(context: Context) {
            // Mode 0 is Context.MODE_PRIVATE, and apply writes the change asynchronously.
            context.getSharedPreferences(SHARED_PREFS, 0).edit()
                .putLong(TIMESTAMP_KEY, Instant.now().epochSecond)
                .apply()
        }

        @JvmStatic
        fun sendAttestationCheck() {
            SafetyNetBackgroundJob().submit()
        }
    }

    /**
     * Gson serializes the two fields under the names udid and securityToken in the request body.
     */
    private data class DeviceCheckRequest(
        @SerializedName("udid")
        private val deviceId: String,
        @SerializedName("securityToken")
        private val jwsResult: String
    )
}
