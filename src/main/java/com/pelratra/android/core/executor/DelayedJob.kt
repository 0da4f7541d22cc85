/*
 * Extends an executor job with a delay that is chosen per subject.
 */
package com.pelratra.android.core.executor

import java.util.concurrent.TimeUnit

interface DelayedJob<SUBJECT, CONTEXT : ExecutorContext> : ExecutorJob<SUBJECT, CONTEXT> {
    /**
     * Returns the amount with its time unit, and must handle a null subject.
     */
    fun getDelay(subject: SUBJECT?): Pair<Long, TimeUnit>
}
