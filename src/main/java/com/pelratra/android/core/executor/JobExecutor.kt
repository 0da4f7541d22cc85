package com.pelratra.android.core.executor

import android.annotation.SuppressLint
import com.pelratra.android.core.appstate.AppForegroundState
import com.pelratra.android.core.appstate.AppForegroundStateMonitor
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Asynchronous job executor which runs enqueued jobs in a serial fashion while the application is in the foreground.
 * New jobs can be enqueued from within jobs (i.e. a worker thread will dequeue this new job on another iteration).
 *
 * When the app is not in the foreground, jobs are enqueued, but not processed. Once in the foreground, jobs will be
 * processed pending continued foreground state.
 *
 * Application state in the form of data is passed around between jobs.
 * The subject is available for all jobs without having to inject a direct reference via constructors.
 * Each job's result is published through [jobResults].
 *
 * @param SUBJECT type of data that is passed around between jobs and is accessible via [getCurrentSubject]
 * @param CONTEXT the context the jobs of this executor run with
 * @param context the [ExecutorContext] of the executor, providing the schedulers used for processing
 */
open class JobExecutor<SUBJECT, CONTEXT : ExecutorContext> internal constructor(
    private val context: CONTEXT,
    internal val foregroundStateMonitor: AppForegroundStateMonitor,
    private val coroutinesDispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
) {

    companion object {
        /**
         * This bounds how long each blocking poll for a processing request waits.
         */
        private const val REQUEST_POLLING_TIMEOUT = 2L
        private val REQUEST_POLLING_TIMEUNIT = TimeUnit.SECONDS
    }

    /**
     * Emits the result of each job together with the class of the job that produced it.
     * The underlying data is nullable for initial consumption and should be filtered on the data being `not null`.
     * Results of an outdated generation are not emitted.
     */
    val jobResults: Observable<Pair<JobResult<SUBJECT>, Class<*>>> = BehaviorSubject.create()

    /**
     * A thread-safe FIFO queue with unbounded growth.
     */
    private val waiting = LinkedBlockingQueue<EnqueuedJob<SUBJECT, CONTEXT>>()

    /**
     * A thread-safe queue with unbounded growth for processing requests.
     */
    private val processingRequests = LinkedBlockingQueue<Any>()

    /**
     * The enqueued generation. Jobs carry the generation they were enqueued with, and a job's result is only
     * published if its generation matches the current generation.
     */
    private val generation = AtomicLong(0)

    init {
        subscribeToProcessingRequests()

        requestProcessWhenEnteringForeground()
    }

    /**
     * Executes the given job after first delaying it by the specified quantity of time.
     * This method has no implications concerning the serial processing queue.
     *
     * @param jobToRun the job to run after the delay
     * @param delay the quantity of time to delay
     * @param timeUnit the [TimeUnit] to use
     */
    @SuppressLint("CheckResult")
    private fun executeDelayedJob(jobToRun: EnqueuedJob<SUBJECT, CONTEXT>, delay: Long, timeUnit: TimeUnit) {
        // This returns at once and does not hold the serial queue. Jobs dequeued after this one
        // can therefore run and publish before it fires.
        Completable.timer(delay, timeUnit, context.jobScheduler)
            .andThen(executeJob(jobToRun))
            // The timer still fires if the application has left the foreground in the meantime, so make sure the
            // job runs on the thread targeted by the context.
            .subscribeOn(context.jobScheduler)
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    private fun executeJob(job: EnqueuedJob<SUBJECT, CONTEXT>): Completable {
        // The subject is read when the result is subscribed, not when this method is called. For a
        // delayed job that means the subject when the timer fires.
        return Single.fromCallable { Triple(getCurrentSubject(), job.job, job.generation) }
            .flatMap {
                // Ensure that job execution on the observed thread is not impacted by function execution errors
                val jobOutcome = it.second.generate(context, it.first)
                    .onErrorResumeNext { error: Throwable ->
                        Single.just(ExecutorJobOutcome(error))
                    }
                jobOutcome.map { finalOutcome -> Triple(it.first, it.third, finalOutcome) }
            }
            .map {
                // Optionally enqueue a next job when purgeBeforeNext is set.
                // Do not enqueue a next job if a next generation has passed.
                val currentSubject = it.first
                var currentGeneration = it.second
                val outcome = it.third
                val nextJob: ExecutorJob<SUBJECT, CONTEXT>? = outcome.next
                // A purge raises the generation, so jobs already queued with the older generation
                // still run. Their results are no longer published and their next jobs are not
                // enqueued.
                if (outcome.purgeBeforeNext) {
                    // Invalidate the current job and all its potential dependent work by incrementing the generation
                    // and then queuing the next job (if any) with the new generation.
                    currentGeneration = generation.incrementAndGet()
                    nextJob?.also { job -> waiting.offer(EnqueuedJob(job, currentGeneration)) }
                } else if (currentGeneration == generation.get()) {
                    // Its generation is still the same as the job that has been dispatched and thus enqueue it
                    nextJob?.also { job -> waiting.offer(EnqueuedJob(job, currentGeneration)) }
                }
                // After a purge this carries the new generation, so the purging job's own result
                // still passes the publish check.
                Triple(currentSubject, currentGeneration, outcome)
            }
            .map {
                val currentSubject = it.first

                // Broadcast the job's outcome data
                val generatedData = it.third.data
                // Only a data payload replaces the subject. A failure or an outcome without data
                // republishes the subject the job ran with, so later jobs still see it.
                val jobResult = when (generatedData) {
                    is ExecutorJobOutcome.OutcomeData.DataPayload -> JobResult.Success(generatedData.data)
                    is ExecutorJobOutcome.OutcomeData.ErrorPayload -> JobResult.Failure(currentSubject, generatedData.throwable)
                    else -> JobResult.Success(currentSubject)
                }
                // This local shadows the generation field only inside this block. The publish
                // check below reads the field.
                val generation = it.second
                Pair(jobResult, generation)
            }
            // Publish the result only if its generation is still the current one
            .doOnSuccess {
                // A delayed job whose generation was superseded during its delay publishes
                // nothing. Delayed jobs publish from their own thread, so the calls are serialized.
                synchronized(jobResults) {
                    if (it.second == generation.get())
                        (jobResults as BehaviorSubject<Pair<JobResult<out SUBJECT?>, Class<*>>>).onNext(it.first to job.job.javaClass)
                }
            }
            // Complete without emitting the result
            .ignoreElement()
    }

    /**
     * Attempts to remove the next [ExecutorJob] from the queue and execute. If job is a [DelayedJob] instance with a
     * positive delay, the job is executed separately after the delay defined by [DelayedJob.getDelay].
     *
     * @return true if a job was taken from the queue, false if there was none to process
     */
    private fun processJob(): Single<Boolean> {
        // Maybe.fromCallable runs the callable anew for each subscription, so every repeat polls the queue again.
        return Maybe.fromCallable {
            // Do not attempt to process jobs if no longer in the foreground
            @Suppress("UNCHECKED_CAST")
            (if (foregroundStateMonitor.currentState == AppForegroundState.FOREGROUND) waiting.poll()
            else null) as EnqueuedJob<SUBJECT, CONTEXT>?
        }
            .subscribeOn(context.jobScheduler)
            .flatMapSingle {
                val currentSubject = getCurrentSubject()
                val jobToProvideDelay = it.job

                // Get the required time delay or initialize it to nothing. If it is 0, the job is run at this
                // call site.
                val jobTimeDelay = (jobToProvideDelay as? DelayedJob<SUBJECT, CONTEXT>)?.getDelay(currentSubject) ?: Pair(0L, TimeUnit.MILLISECONDS)

                (if (jobTimeDelay.first > 0L) {
                    // Run the job separately after its delay and carry on with the queue.
                    executeDelayedJob(it, jobTimeDelay.first, jobTimeDelay.second)
                    Completable.complete()
                } else {
                    executeJob(it)
                }).toSingleDefault(true)
            }
            // Log any error and carry on processing
            .onErrorResumeNext { throwable: Throwable ->
                AppLog.error(throwable = throwable)
                // An error counts as a processed job, so the loop keeps polling instead of
                // stopping at the first failure.
                Maybe.just(true)
            }
            .defaultIfEmpty(false)
    }

    /**
     * Processes the jobs in the [waiting] queue until there is none left to process.
     *
     * @return a [Completable] when completed successfully
     */
    private fun processJobs(): Completable {
        // The loop stops at the first poll that yields nothing, either because the queue is empty
        // or the app is not in the foreground. A later request starts it again.
        return Observable.fromSingle(processJob())
            .repeat()
            .takeUntil { isJobProcessed: Boolean -> !isJobProcessed }
            .ignoreElements()
    }

    /**
     * Resume job processing when the app has entered foreground
     */
    private fun requestProcessWhenEnteringForeground() {
        // If collection fails, the error is logged and no further foreground changes request
        // processing.
        coroutineScope.launch(coroutinesDispatchers.io) {
            suspendRunCatching {
                foregroundStateMonitor.foregroundState
                    .collect {
                        // Leaving the foreground needs no handling here, because each poll checks
                        // the state itself.
                        if (it == AppForegroundState.FOREGROUND) {
                            requestProcessing()
                        }
                    }
            }.onFailure { AppLog.error(throwable = it) }
        }
    }

    /**
     * Requests job processing through use of a request queue. Requests are polled and processed on a worker thread.
     * Requests are just a tap on the proverbial shoulder to start processing the waiting jobs.
     */
    internal fun requestProcessing() {
        // The element's value is never read. Each offer only triggers another pass over the
        // waiting queue, and a request arriving mid-pass yields at most one extra, possibly empty,
        // pass.
        processingRequests.offer(Any())
    }

    /**
     * Subscribe to processing requests which are queued and run their processing in a worker thread, limiting any further
     * processing requests enqueued until the source stream emission has completed.
     */
    private fun subscribeToProcessingRequests() {
        Maybe.fromCallable {
            // The poll blocks an io thread for at most the timeout: a computation thread (one per
            // core) would hold up the timers and other work queued to it, as long as the executor
            // lives. On timeout the Maybe is empty and repeat simply polls again, so an idle
            // executor wakes every 2 seconds.
            processingRequests.poll(REQUEST_POLLING_TIMEOUT, REQUEST_POLLING_TIMEUNIT)
        }
            .subscribeOn(context.schedulersProvider.io())
            // Accept no more than one new request per cycle
            .flatMapSingle { processJobs().toSingleDefault(true) }
            .observeOn(context.schedulersProvider.main())
            .repeat()
            .subscribe({ }, RxUtils.rx3LogExceptions())
    }

    /**
     * Enqueues and executes the provided job in a serial queue.
     *
     * @param job the job to run
     */
    fun enqueue(job: ExecutorJob<SUBJECT, CONTEXT>) {
        // The job keeps the generation of the moment it is enqueued. A purge before it runs drops
        // its result.
        waiting.offer(EnqueuedJob(job, generation.get()))
        requestProcessing()
    }

    private data class EnqueuedJob<SUBJECT, CONTEXT : ExecutorContext>(val job: ExecutorJob<SUBJECT, CONTEXT>, val generation: Long)

    /**
     * Returns this job executor current contained subject.
     *
     * @return the subject or `null` if the subject hasn't been initialized through execution
     */
    fun getCurrentSubject(): SUBJECT? {
        /**
         * This is null until the first result is published.
         */
        return (jobResults as BehaviorSubject<Pair<JobResult<SUBJECT>, Class<*>>>).value?.first?.data
    }
}
