package com.pelratra.android.jobs;

import di.ServiceLocator;

/**
 * Submits the jobs of this package to the app's job submitter.
 */
public final class JobSubmitter {

    private JobSubmitter() {
    }

    public static void submitDailyVersionCheckJob() {
        ServiceLocator.get(com.pelratra.android.core.jobs.JobSubmitter.class).submitJob(new DailyVersionCheckJob());
    }
}
