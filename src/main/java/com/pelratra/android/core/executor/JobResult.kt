package com.pelratra.android.core.executor

/**
 * The result of a [JobExecutor] executing an [ExecutorJob], carrying the executor's subject.
 *
 * @property data the data
 */
sealed class JobResult<SUBJECT>(val data: SUBJECT) {

    /**
     * A successful result.
     *
     * @property data the successfully generated data
     */
    class Success<SUBJECT>(data: SUBJECT) : JobResult<SUBJECT>(data)

    /**
     * A failed result.
     *
     * @property t the throwable which caused the failure
     * @property data data for failure - the subject the job was run with
     */
    class Failure<SUBJECT>(data: SUBJECT, val t: Throwable) : JobResult<SUBJECT>(data)
}
