package com.pelratra.android.core.executor

import io.reactivex.rxjava3.core.Single

/**
 * The base interface for any job that's observable through [JobsExecutor]
 *
 * A [SUBJECT] generic type is required to describe the data that the job
 * is outputting
 *
 * A [CONTEXT] generic type is allowed to provide extra information and
 * dependencies specific to a certain job. We need to specify explicit
 * generic types to have control over what data a job has access
 *
 */
interface ExecutorJob<SUBJECT, CONTEXT : ExecutorContext> {

    /**
     * Main method that's instructed to do a job. It will receive the job's [CONTEXT]
     * and the current [SUBJECT] as an input.
     *
     * This is huge responsibility of creating the work that's needed from the job and to
     * give it all in hands of the executor.
     *
     * In return it will create a [ExecutorJobOutcome] with:
     *  - the actual data that it generated
     *  - a [SUBJECT] wrapped nicely to let the executor to understand the strategy that's
     *      needed to be applied by the executor to keep, throw or conclude
     *
     */
    fun generate(context: CONTEXT, subject: SUBJECT?): Single<ExecutorJobOutcome<SUBJECT, CONTEXT>>
}
