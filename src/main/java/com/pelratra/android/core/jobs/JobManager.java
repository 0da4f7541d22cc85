package com.pelratra.android.core.jobs;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pelratra.android.core.jobs.stateful.StateChangeListener;
import com.pelratra.android.core.jobs.stateful.StateManager;
import com.pelratra.android.core.jobs.stateful.StateTransition;
import com.pelratra.android.core.jobs.stateful.StateTransitionResult;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Executors;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Transitions are processed in submission order. For each one, the new state is computed, then
 * saved, then its follow-up jobs are submitted.
 */
public class JobManager implements JobSubmitter, StateChangeListener {
    private final Context applicationContext;
    private PublishSubject<StateTransition<?>> jobQueue;

    @SuppressLint("CheckResult")
    public JobManager(final Context applicationContext) {
        this.applicationContext = applicationContext;
        jobQueue = PublishSubject.create();

        // Single-thread executors keep each stage sequential; computing and launching share one
        // thread, and saving uses the other.
        Scheduler backgroundQueueScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        Scheduler manageScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

        // Set this observable in a rx chain with the schedulers defined above
        jobQueue.observeOn(backgroundQueueScheduler)

                // In this step, we compute the new state from the StateTransition that was submitted
                // to us.
                // A transition that fails is logged and skipped so later ones are still handled.
                .flatMapMaybe(transition -> handleState(transition).toMaybe()
                        .doOnError(RxUtils.rx3LogExceptions()).onErrorComplete())

                // In this step, save the state data to the stateful job manager, try/catch is
                // required...
                .observeOn(manageScheduler).doOnNext(this::submitNewStateToManager).observeOn(backgroundQueueScheduler)

                // In this step, we launch the appropriate jobs to trigger.
                .subscribe(this::launchNewJobs, RxUtils.rx3LogExceptions());
    }

    /**
     * @param transition StateTransition that was submitted
     * @param <STATE_DATA> State data
     * @return Single emitting the new StateResult
     */
    private <STATE_DATA> Single<StateResult<STATE_DATA>> handleState(final StateTransition<STATE_DATA> transition) {
        return Single.fromCallable(() -> {
            // Unchecked cast: the transition's manager must hold the same STATE_DATA type the
            // transition handles.
            StateManager<STATE_DATA> stateManager = (StateManager<STATE_DATA>) transition.getStateManager();
            return new StateResult<>(stateManager, transition.handle(applicationContext, stateManager.getCurrentStateData()));
        });
    }

    private <STATE_DATA> void launchNewJobs(final StateResult<STATE_DATA> result) {
        if (!result.getResult().getJobsToTrigger().isEmpty()) {
            for (BackgroundJob backgroundJob : result.getResult().getJobsToTrigger()) {
                submitJob(backgroundJob);
            }
        }
    }

    private <STATE_DATA> void submitNewStateToManager(final StateResult<STATE_DATA> result) {
        // Null new state data leaves the saved state as it is. A failed save is reported and the
        // chain goes on to launch jobs.
        if (result.getResult().getNewStateData() != null) {
            try {
                // If state saving fails for some reason then at least get a crash report
                result.getManager().newStateData(result.getResult().getNewStateData());
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }
        }
    }

    @Override
    public void statefulJobStateChanged(final StateTransition<?> transition) {
        // Only enqueues; the transition is handled later on the queue's own threads.
        jobQueue.onNext(transition);
    }

    @Override
    public void submitJob(final BackgroundJob job) {
        // Every job goes through JobScheduler, falling back to an in-process run.
        BackgroundJobService.performJob(applicationContext, job);
    }

    /**
     * Carries the manager along so the save step knows where the new state belongs.
     */
    private static final class StateResult<STATE_DATA> {

        private final StateManager<STATE_DATA> manager;
        private final StateTransitionResult<STATE_DATA> result;

        private StateResult(StateManager<STATE_DATA> manager, StateTransitionResult<STATE_DATA> result) {
            this.manager = manager;
            this.result = result;
        }

        StateManager<STATE_DATA> getManager() {
            return manager;
        }

        StateTransitionResult<STATE_DATA> getResult() {
            return result;
        }
    }
}
