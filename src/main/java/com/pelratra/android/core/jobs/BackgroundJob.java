package com.pelratra.android.core.jobs;

import kotlin.Unit;

import android.content.Context;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;

import io.reactivex.rxjava3.core.Scheduler;

import java.lang.reflect.Constructor;

import schedulers.SchedulersProvider;

import di.ServiceLocator;

/**
 * Base class for background jobs that run on other threads.
 * <p/>
 * Jobs are stored in a {@link JobDataStore} and restored through reflection, so every subclass has to supply a
 * public constructor taking a {@link JobDataStore}.
 * <p/>
 * If the job execution does not depend on network, the method {@link BackgroundJob#isNetworkRequired()} needs to be
 * overridden to indicate that.
 */
public abstract class BackgroundJob {
    /**
     * Key under which storeAttributes records the concrete class name and restoreFromBundle reads
     * it back.
     */
    private static final String JOB_CLASS = "BackgroundJob.JOB_CLASS";
    private final int jobId;

    /**
     * @param jobId
     *         internal job id
     */
    protected BackgroundJob(int jobId) {
        this.jobId = jobId;
    }

    /**
     * Id under which this job is scheduled.
     */
    public final int getJobId() {
        return this.jobId;
    }

    /**
     * Performs the job effectively.
     *
     * @param context
     *         context the job runs with
     * @param useJobManager
     *         <code>true</code> when the job is run from {@link BackgroundJobIntentService}
     */
    public abstract void handleJob(Context context, boolean useJobManager);

    /**
     * Gets the preferred Scheduler. Subclasses override this with their preferred Scheduler. The default Scheduler is
     * the io Scheduler of the {@link SchedulersProvider}.
     *
     * @return the preferred Scheduler
     */
    protected Scheduler getPreferredBackgroundThreadScheduler() {
        return ServiceLocator.get(SchedulersProvider.class).io();
    }

    /**
     * Overrides this method and return false if the nature of the task does not depend on network.
     *
     * @return <code>true</code> if the Job needs functioning network to succeed, false otherwise (the scheduling agent
     * will behave accordingly).
     */
    protected boolean isNetworkRequired() {
        return true;
    }

    /**
     * Overrides have to call super, otherwise no class name is stored and restoreFromBundle
     * returns null for this job.
     */
    public void storeAttributes(JobDataStore jobData) {
        // Class.forName expects the binary name, which getName returns for top-level, nested,
        // anonymous and local classes alike.
        jobData.putString(JOB_CLASS, getClass().getName());
    }

    /**
     * Restores the subclass of {@link BackgroundJob} whose class name is stored in the given data.
     *
     * @param jobData
     *         bundle
     * @return a subclass of {@link BackgroundJob} instantiated through reflection
     */
    static BackgroundJob restoreFromBundle(JobDataStore jobData) {
        String className = jobData.getString(JOB_CLASS);

        // A store without a class name yields no job instead of an exception.
        if (className == null) {
            return null;
        }

        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Invalid background job class", e, extras -> {
                extras.addExtra("jobClassName", className);
                return Unit.INSTANCE;
            });
            return null;
        }

        Constructor<?> ctor;
        // Only BackgroundJob subclasses are instantiated; any other stored class name is logged
        // and yields null.
        if (BackgroundJob.class.isAssignableFrom(clazz)) {
            try {
                // getConstructor sees public constructors only, so the JobDataStore constructor
                // must be public.
                ctor = clazz.getConstructor(JobDataStore.class);
            } catch (Exception e) {
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Job class has no suitable constructor", e, extras -> {
                    extras.addExtra("jobClassName", className);
                    return Unit.INSTANCE;
                });
                return null;
            }
        } else {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Invalid background job class", null, extras -> {
                extras.addExtra("jobClassName", className);
                return Unit.INSTANCE;
            });
            return null;
        }

        try {
            // Lookup failures above return null, but an exception from the subclass constructor is
            // rethrown to the caller.
            return (BackgroundJob) ctor.newInstance(jobData);
        } catch (Exception e) {
            throw new IllegalStateException("Impossible to instantiate job: " + className, e);
        }
    }
}
