/*
 * Accepts a job to run; JobManager implements it through BackgroundJobService.performJob.
 */
package com.pelratra.android.core.jobs;

public interface JobSubmitter {

    void submitJob(BackgroundJob job);

}
