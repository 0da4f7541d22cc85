package com.pelratra.android.core.executor

/**
 * The return class of an executor job. The data the job produced and a tag
 * of what the [JobsExecutor] needs to apply
 */
data class ExecutorJobOutcome<SUBJECT, CONTEXT : ExecutorContext>(
    val data: OutcomeData<SUBJECT>,
    /**
     * Whether the data is a single shot object that needs no buffering in the [JobsExecutor]
     */
    val purgeBeforeNext: Boolean = false,
    /**
     * If the job wants to issue an extra job that needs to happen
     */
    val next: ExecutorJob<SUBJECT, CONTEXT>? = null
) {

    /**
     * Wraps a plain value in DataPayload so jobs need not build OutcomeData themselves.
     */
    constructor(
        data: SUBJECT,
        /**
         * Whether the data is a single shot object that needs no buffering in the [JobsExecutor]
         */
        purgeBeforeNext: Boolean = false,
        /**
         * If the job wants to issue an extra job that needs to happen
         */
        next: ExecutorJob<SUBJECT, CONTEXT>? = null
    ) : this(
        data = OutcomeData.DataPayload(data),
        purgeBeforeNext = purgeBeforeNext,
        next = next
    )

    /**
     * Wraps a failure as ErrorPayload, so the error travels inside the outcome and purgeBeforeNext
     * and next still apply.
     */
    constructor(
        throwable: Throwable,
        /**
         * Whether the data is a single shot object that needs no buffering in the [JobsExecutor]
         */
        purgeBeforeNext: Boolean = false,
        /**
         * If the job wants to issue an extra job that needs to happen
         */
        next: ExecutorJob<SUBJECT, CONTEXT>? = null
    ) : this(
        data = OutcomeData.ErrorPayload(throwable),
        purgeBeforeNext = purgeBeforeNext,
        next = next
    )

    /**
     * Called with no arguments, this yields an EmptyPayload outcome that carries neither data nor
     * error but can still request a next job.
     */
    constructor(
        /**
         * Whether the data is a single shot object that needs no buffering in the [JobsExecutor]
         */
        purgeBeforeNext: Boolean = false,
        /**
         * If the job wants to issue an extra job that needs to happen
         */
        next: ExecutorJob<SUBJECT, CONTEXT>? = null
    ) : this(
        data = OutcomeData.EmptyPayload(),
        purgeBeforeNext = purgeBeforeNext,
        next = next
    )


    /**
     * Sealed, so a when over these three cases needs no else branch.
     */
    sealed class OutcomeData<SUBJECT> {
        class DataPayload<SUBJECT>(val data: SUBJECT) : OutcomeData<SUBJECT>()
        class ErrorPayload<SUBJECT>(val throwable: Throwable) : OutcomeData<SUBJECT>()
        class EmptyPayload<SUBJECT> : OutcomeData<SUBJECT>()
    }
}
