package com.pelratra.android.jobs;

import android.content.Context;

import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobAttributes;
import com.pelratra.android.core.session.SessionService;
import com.pelratra.android.tracking.p.SessionTracker;

import d.c.a.e.RxSchedulers;

/**
 * Runs a session refresh as a background job under the fixed id 1000; it keeps no state of its
 * own.
 */
public class DailyVersionCheckJob extends BackgroundJob {

    private static final int JOB_ID = 1000;

    DailyVersionCheckJob() {
        super(JOB_ID);
    }

    /**
     * The attributes are ignored, because this job stores nothing and so has nothing to restore.
     */
    public DailyVersionCheckJob(JobAttributes attributes) {
        super(JOB_ID);
    }

    @Override
    public void handleJob(Context context, boolean rescheduleJob) {
        // The flag is set before the refresh starts, so it is already in place when the refreshed
        // session arrives.
        SessionTracker.skipNextSessionId = true;
        // force a session refresh
        j.b.f.a.a(SessionService.class)
                .forceRefreshSession()
                .H(j.b.f.a.a(RxSchedulers.class).io())
                .F(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }
}
