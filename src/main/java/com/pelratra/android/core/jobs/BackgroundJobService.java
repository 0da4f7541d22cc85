/*
 * Schedules background jobs with the platform JobScheduler and runs them when it fires. performJob
 * turns a job into a JobInfo carrying its id, constraints and stored attributes. If the scheduler
 * is missing, throws or reports failure, the job runs immediately through
 * BackgroundJobIntentService.runJob instead, provided the network is up or not needed. When the
 * system starts the job, onStartJob rebuilds it from the extras with restoreFromBundle and hands
 * it to the same runJob.
 */
package com.pelratra.android.core.jobs;

import app.network.NetworkStatus;

import di.ServiceLocator;

import kotlin.Unit;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;

import java.util.concurrent.TimeUnit;

public class BackgroundJobService extends JobService {
    private static final String TAG = BackgroundJobService.class.getSimpleName();
    /**
     * 30 minutes is 1,800,000 ms; once it passes, the system runs the job even if the network
     * constraint is still unmet.
     */
    private static final long OVERRIDE_DEADLINE = TimeUnit.MINUTES.toMillis(30);

    private static JobScheduler acquireJobScheduler(Context applicationContext) {
        JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            AppLog.error(null, "Job scheduler not available", null);
            return null;
        }
        return jobScheduler;
    }

    private static JobInfo createJobInfo(Context applicationContext, BackgroundJob job) {
        ComponentName jobServiceComponent = new ComponentName(applicationContext, BackgroundJobService.class);
        // Scheduling again with the same job id replaces the pending job that has that id.
        JobInfo.Builder builder = new JobInfo.Builder(job.getJobId(), jobServiceComponent);
        builder.setOverrideDeadline(OVERRIDE_DEADLINE);
        builder.setRequiresDeviceIdle(false);
        builder.setRequiresCharging(false);
        if (job.isNetworkRequired()) {
            // Jobs that do not need network get no network constraint at all.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }
        PersistableBundle extras = new PersistableBundle();
        job.storeAttributes(new PersistableJobData(extras));
        builder.setExtras(extras);
        return builder.build();
    }

    public static void performJob(Context applicationContext, BackgroundJob job) {
        JobInfo jobInfo = createJobInfo(applicationContext, job);
        JobScheduler jobScheduler = acquireJobScheduler(applicationContext);
        if (jobScheduler == null) {
            performJobFallback(applicationContext, job);
            return;
        }

        int pendingJobId;
        try {
            pendingJobId = jobScheduler.schedule(jobInfo);
        } catch (Exception e) {
            // For anonymous or local job classes getCanonicalName is null, so the message ends in
            // "for null".
            String message = "Failed to schedule job for " + job.getClass().getCanonicalName();
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Job scheduler failed to schedule background job", null, extras -> {
                extras.addExtra("failMsg", message);
                return Unit.INSTANCE;
            });
            performJobFallback(applicationContext, job);
            return;
        }
        if (pendingJobId == JobScheduler.RESULT_FAILURE) {
            String message = "Failed to schedule job for " + job.getClass().getCanonicalName();
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Job scheduler failed to schedule background job", null, extras -> {
                extras.addExtra("failMsg", message);
                return Unit.INSTANCE;
            });
            performJobFallback(applicationContext, job);
        }
    }

    private static void performJobFallback(Context applicationContext, BackgroundJob job) {
        if (ServiceLocator.get(NetworkStatus.class).isDeviceOnline() || !job.isNetworkRequired()) {
            BackgroundJobIntentService.runJob(applicationContext, job);
        }
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        PersistableBundle extras = params.getExtras();
        BackgroundJob job = BackgroundJob.restoreFromBundle(new PersistableJobData(extras));
        if (job != null) {
            BackgroundJobIntentService.runJob(getApplicationContext(), job);
            // runJob only subscribes and returns, so the job is marked finished while its work may
            // still be running on its Rx scheduler; false asks the system for no retry.
            jobFinished(params, false);
            return true;
        }

        // false tells the system no work is pending when the job class could not be restored.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true asks the system to reschedule the job if it is stopped early.
        return true;
    }
}
