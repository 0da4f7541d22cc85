/*
 * Defines a background job that, when run, requests permissions from a service built by
 * ServiceFactory and hands the outcomes to t0.savePermissions or v0.crashlytics through two
 * lambdas. fetchGuidesPermissions builds a fresh job through the private constructor and submits
 * it to the JobSubmitter returned by j.b.f.a.c.
 */
package com.pelratra.android.guides.network

import android.content.Context
import com.pelratra.android.core.d0.v0
import com.pelratra.android.core.jobs.BackgroundJob
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.guides.t0

class GuidesPermissionsBackgroundJob private constructor() : BackgroundJob(JOB_ID) {

    // Used when the job is restored from its persisted bundle; the bundle carries no data.
    constructor(bundle: JobDataStore) : this()

    /**
     * intentServiceExecution is not consulted, so both execution paths make the same request.
     */
    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        com.pelratra.android.core.net.client.ServiceFactory
                .newService(c_2::class.java)
                .permissions
                .U(
                        { permissions -> t0.savePermissions(context, permissions) },
                        { e ->v0.crashlytics(e) }
                )
    }

    companion object {

        private const val JOB_ID = 1457

        @JvmStatic
        fun fetchGuidesPermissions() {
            val jobSender = j.b.f.a.c(JobSubmitter::class.java) as JobSubmitter
            jobSender.submitJob(
                    GuidesPermissionsBackgroundJob()
            )
        }
    }
}
