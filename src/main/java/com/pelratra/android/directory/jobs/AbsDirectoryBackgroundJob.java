/*
 * Base for the directory jobs: it passes the job id up to BackgroundJob and looks up
 * DirectoryService from ServiceLocator on each call.
 */
package com.pelratra.android.directory.jobs;

import com.pelratra.android.core.jobs.BackgroundJob;

import di.ServiceLocator;

abstract class AbsDirectoryBackgroundJob extends BackgroundJob {

    AbsDirectoryBackgroundJob(int jobId) {
        super(jobId);
    }

    final DirectoryService getDirectoryService() {
        return ServiceLocator.get(DirectoryService.class);
    }
}
