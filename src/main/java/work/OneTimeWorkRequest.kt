/*
 * Builds a non-repeating work request through its builder, which rejects backoff criteria on work
 * that requires an idle device.
 */
package work

import androidx.work.ListenableWorker

/**
 * A [WorkRequest] for non-repeating work.
 */
class OneTimeWorkRequest
/**
 * Copies the builder's id, work spec and tags into the base request.
 */
constructor(builder: OneTimeWorkRequestBuilder) : WorkRequest(builder.id, builder.workSpec, builder.tags) {

    /**
     * A Builder for [OneTimeWorkRequest]s.
     */
    class OneTimeWorkRequestBuilder(workerClass: Class<out ListenableWorker>) :
        WorkRequestBuilder<OneTimeWorkRequestBuilder, OneTimeWorkRequest>(workerClass) {

        override fun buildInternal(): OneTimeWorkRequest {
            // Backoff criteria cannot be combined with a device-idle constraint, so build fails
            // fast instead.
            if (isBackoffCriteriaSet && workSpec.constraints.requiresDeviceIdle()) {
                throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            return OneTimeWorkRequest(this)
        }

        /**
         * Returns this typed as the subclass, so chained builder calls keep the concrete type.
         */
        override fun asBuilder(): OneTimeWorkRequestBuilder = this
    }

    companion object {

        @JvmStatic
        fun create(workerClass: Class<out ListenableWorker>): OneTimeWorkRequest {
            // Builds a request with default settings for the given worker class.
            return OneTimeWorkRequestBuilder(workerClass).build()
        }

    }
}
