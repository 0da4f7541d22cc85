package com.pelratra.android.security

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.drarivel.mobile.R
import com.pelratra.android.appbase.ui.g_2
import com.pelratra.android.core.a0.c_2
import com.pelratra.android.core.d0.v0
import com.pelratra.android.core.jobs.BackgroundJob
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.z.m1
import f.b.m.l.d_2
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.koin.core.component.KoinComponent
import k.b0.a
import k.b0.o

class SafetyNetBackgroundJob : BackgroundJob, KoinComponent {

    private val backgroundJobController: JobSubmitter by lazy(j.b.g.a.b()) { getKoin().e().b().c(JobSubmitter::class, null, null) }
    private val sessionManager: m1 by lazy(j.b.g.a.b()) { getKoin().e().b().c(m1::class, null, null) }
    private val sessionSettings: c_2 by lazy(j.b.g.a.b()) { getKoin().e().b().c(c_2::class, null, null) }
    private val schedulersProvider: d.c.a.e.a by lazy(j.b.g.a.b()) { getKoin().e().b().c(d.c.a.e.a::class, null, null) }
    private val playServicesController: g_2 by lazy(j.b.g.a.b()) { getKoin().e().b().c(g_2::class, null, null) }

    private constructor() : super(JOB_ID)

    constructor(bundle: JobDataStore) : super(JOB_ID)

    private interface DeviceCheckService {
        @o("/i/api/deviceCheck/v1")
        fun deviceCheck(@a request: DeviceCheckRequest): f.b.m.b.g_2
    }

    private fun submit() = backgroundJobController.submitJob(this)

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        playServicesController.checkAvailability()
        if (checkLastAttestationTime(context) && playServicesController.isGooglePlayServicesAvailable()) {
            sessionManager.sessionSingle
                .I {
                    it.toByteArray()
                }.A {
                    d_2.l0<com.google.android.gms.safetynet.b_2.a>().apply {
                        com.google.android.gms.safetynet.a.a(context)
                            .r(it, context.getString(R.string.google_device_verification_api_key))
                            .f(this::onSuccess)
                            .d(this::onError)
                    }
                }
                .I {
                    it.c()
                }
                .B { attestationResult ->
                    com.pelratra.android.core.net.client.ServiceFactory
                        .newService(DeviceCheckService::class.java)
                        .deviceCheck(DeviceCheckRequest(sessionSettings.deviceId, attestationResult))
                        .H(schedulersProvider.io())
                }
                .C(RETRY_ONCE)
                .H(schedulersProvider.io())
                .F({
                    logLastAttestationAttempt(context)
                }, {
                    logLastAttestationAttempt(context)
                    v0.crashlytics(it)
                })
        }
    }

    companion object {

        private const val JOB_ID = 11000
        private const val SHARED_PREFS = "com.pelratra.android.security.SafetyNetBackgroundJob"
        private const val TIMESTAMP_KEY = "com.pelratra.android.security.SafetyNetBackgroundJob.TIMESTAMP_KEY"
        private const val RETRY_ONCE = 1L

        private fun checkLastAttestationTime(context: Context): Boolean {
            val now = Instant.now()
            val last = Instant.ofEpochSecond(context
                .getSharedPreferences(SHARED_PREFS, 0).getLong(TIMESTAMP_KEY, -1)
            )
            return last.f(1, ChronoUnit.DAYS).isBefore(now)
        }

        private fun logLastAttestationAttempt(context: Context) {
            context.getSharedPreferences(SHARED_PREFS, 0).edit()
                .putLong(TIMESTAMP_KEY, Instant.now().epochSecond)
                .apply()
        }

        @JvmStatic
        fun sendAttestationCheck() {
            SafetyNetBackgroundJob().submit()
        }
    }

    private data class DeviceCheckRequest(
        @SerializedName("udid")
        private val deviceId: String,
        @SerializedName("securityToken")
        private val jwsResult: String
    )
}
