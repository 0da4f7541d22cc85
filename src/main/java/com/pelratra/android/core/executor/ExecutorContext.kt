package com.pelratra.android.core.executor

import io.reactivex.rxjava3.core.Scheduler
import schedulers.SchedulersProvider

/**
 * An interface that's describing some of the mandatory elements in order to let the executor do the work
 * without making assumptions
 */
interface ExecutorContext {

    /**
     * The RxJava3 Scheduler for any job intercommunication
     * processes
     */
    val jobScheduler: Scheduler

    /**
     * The provider that will grant access to any aspect of schedulers required from this
     * executor to do the job
     */
    val schedulersProvider: SchedulersProvider
}
