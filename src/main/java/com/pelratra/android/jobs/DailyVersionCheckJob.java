/*
 * Forces a session refresh on the IO scheduler each time the job runs, and marks the session
 * tracker to skip its next session id first. Both constructors pass the same fixed job id, and the
 * JobDataStore constructor reads nothing from its argument.
 */
package com.pelratra.android.jobs;

import android.content.Context;

import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.session.SessionManager3;
import com.pelratra.android.tracking.SessionTracker;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

public class DailyVersionCheckJob extends BackgroundJob {

    private static final int JOB_ID = 1000;

    DailyVersionCheckJob() {
        super(JOB_ID);
    }

    public DailyVersionCheckJob(JobDataStore attributes) {
        super(JOB_ID);
    }

    @Override
    public void handleJob(Context context, boolean rescheduleJob) {
        // The flag is set before the refresh is subscribed, so it is already set when the
        // asynchronous refresh runs.
        SessionTracker.skipNextSessionId = true;
        // force a session refresh
        ServiceLocator.get(SessionManager3.class)
                .forceRefreshSession()
                .subscribeOn(ServiceLocator.get(SchedulersProvider.class).io())
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }
}
