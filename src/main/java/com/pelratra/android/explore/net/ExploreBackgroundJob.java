/*
 * Queues Explore work as background jobs and runs each one by passing an Intent to a single shared
 * ExploreService2 instance. The work is fetching results, broadcasting the current state or
 * clearing stored state. Each static entry point builds a job with one option set and submits it
 * through the JobSubmitter from ServiceLocator. storeAttributes writes the job id and each
 * non-null option into a JobDataStore, and the JobDataStore constructor reads them back, so both
 * must use the same keys. Options left null are left out of both the store and the Intent.
 */
package com.pelratra.android.explore.net;

import android.content.Context;
import android.content.Intent;

import com.pelratra.android.common.data.explore.ExploreRequest;
import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;

import di.ServiceLocator;

/**
 * Wrap an {@link ExploreService2} call as a {@link BackgroundJob} so that it can be queued with the {@link JobSubmitter}.
 */
public class ExploreBackgroundJob extends BackgroundJob {

    /**
     * The job id is stored under this key in the JobDataStore and also sent as an Intent extra.
     */
    private static final String EXTRA_JOB_ID = "ExploreBackgroundJob.EXTRA_JOB_ID";

    /**
     * Each kind of action has its own fixed id, which goes to the BackgroundJob superclass and
     * travels with the job.
     */
    private static final int JOB_ID_FETCH_DATA = 2600;
    private static final int JOB_ID_CLEAR_DATA = 2601;
    private static final int JOB_ID_BROADCAST_STATE = 2602;

    private final int jobId;

    /**
     * These are nullable Booleans so that null can mean the option was never set, which is
     * different from false, and the key is then left out entirely.
     */
    private final Boolean fetchResults;
    private final ExploreRequest request;
    private final Boolean broadcastState;
    private final Boolean clearState;

    /**
     * A single service instance shared by every job in the process; handleJob calls it directly,
     * so the Intent only carries extras and is not sent to the system here.
     */
    private static final ExploreService2 EXPLORE_SERVICE = new ExploreService2();

    /**
     * Starts the explore service, fetching results.
     */
    public static void fetchResults() {
        // The no-argument fetch sets fetchResults to true and carries no request.
        ServiceLocator.get(JobSubmitter.class).submitJob(new ExploreBackgroundJob(JOB_ID_FETCH_DATA, true, null, null, null));
    }

    /**
     * Starts the explore service, fetching results using the provided request object.
     */
    public static void fetchResults(ExploreRequest request) {
        // With a request, fetchResults stays null and the request's fields are carried instead.
        ServiceLocator.get(JobSubmitter.class).submitJob(new ExploreBackgroundJob(JOB_ID_FETCH_DATA, null, request, null, null));
    }

    /**
     * Converts an extracted {@link JobDataStore} into a job.
     */
    public ExploreBackgroundJob(JobDataStore dataStore) {
        // The same stored id feeds both the superclass and the local field used by composeIntent
        // and storeAttributes.
        super(dataStore.getInt(EXTRA_JOB_ID));
        jobId = dataStore.getInt(EXTRA_JOB_ID);

        // A missing key restores null rather than false, so the restored job matches the one that
        // was stored.
        if (dataStore.containsKey("ExploreService.EXTRA_FETCH_RESULTS_QUERY")) {
            fetchResults = dataStore.getBoolean("ExploreService.EXTRA_FETCH_RESULTS_QUERY");
        } else {
            fetchResults = null;
        }
        // storeAttributes always writes this flag; true means the request's own fields were
        // written into the same store, so the ExploreRequest is rebuilt from it.
        if (dataStore.getBoolean("ExploreService.EXTRA_DEEP_LINK_PARAMS")) {
            request = new ExploreRequest(dataStore);
        } else {
            request = null;
        }
        if (dataStore.containsKey("ExploreService.EXTRA_BROADCAST_STATE")) {
            broadcastState = dataStore.getBoolean("ExploreService.EXTRA_BROADCAST_STATE");
        } else {
            broadcastState = null;
        }
        if (dataStore.containsKey("ExploreService.EXTRA_CLEAR_EXPLORE_STATE")) {
            clearState = dataStore.getBoolean("ExploreService.EXTRA_CLEAR_EXPLORE_STATE");
        } else {
            clearState = null;
        }
    }

    /**
     * Queues a job whose only option is broadcastState set to true.
     */
    public static void broadcastCurrentState() {
        ServiceLocator.get(JobSubmitter.class).submitJob(new ExploreBackgroundJob(JOB_ID_BROADCAST_STATE, null, null, true, null));
    }

    /**
     * Queues a job whose only option is clearState set to true.
     */
    public static void clearExploreState() {
        ServiceLocator.get(JobSubmitter.class).submitJob(new ExploreBackgroundJob(JOB_ID_CLEAR_DATA, null, null, null, true));
    }

    private ExploreBackgroundJob(int jobId, Boolean fetchResults, ExploreRequest request, Boolean broadcastState, Boolean clearState) {
        super(jobId);
        this.jobId = jobId;
        this.fetchResults = fetchResults;
        this.request = request;
        this.broadcastState = broadcastState;
        this.clearState = clearState;
    }

    /**
     * Returns false for every action, fetches included, so the job is not declared as needing
     * connectivity.
     */
    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    /**
     * Maps each non-null option to an Intent extra under the same key names that the JobDataStore
     * uses.
     */
    private Intent composeIntent(Context context) {
        Intent intent = new Intent(context, ExploreService2.class);
        intent.putExtra(EXTRA_JOB_ID, jobId);
        if (fetchResults != null) {
            intent.putExtra("ExploreService.EXTRA_FETCH_RESULTS_QUERY", fetchResults);
        }
        if (request != null) {
            intent.putExtra("ExploreService.EXTRA_DEEP_LINK_PARAMS", request);
        }
        if (broadcastState != null) {
            intent.putExtra("ExploreService.EXTRA_BROADCAST_STATE", broadcastState);
        }
        if(clearState != null) {
            intent.putExtra("ExploreService.EXTRA_CLEAR_EXPLORE_STATE", clearState);
        }
        return intent;
    }

    @Override
    public void storeAttributes(JobDataStore dataStore) {
        // Superclass attributes are written first, then this job's own keys.
        super.storeAttributes(dataStore);
        dataStore.putInt(EXTRA_JOB_ID, jobId);
        if (fetchResults != null) {
            dataStore.putBoolean("ExploreService.EXTRA_FETCH_RESULTS_QUERY", fetchResults);
        }
        if (request != null) {
            // Writing the flag as true lets the JobDataStore constructor know it should read the
            // request's fields, which share this store's key space.
            dataStore.putBoolean("ExploreService.EXTRA_DEEP_LINK_PARAMS", true);
            request.writeToPersistableBundle(dataStore);
        } else {
            dataStore.putBoolean("ExploreService.EXTRA_DEEP_LINK_PARAMS", false);
        }
        if (broadcastState != null) {
            dataStore.putBoolean("ExploreService.EXTRA_BROADCAST_STATE", broadcastState);
        }
        if(clearState != null) {
            dataStore.putBoolean("ExploreService.EXTRA_CLEAR_EXPLORE_STATE", clearState);
        }
    }

    @Override
    public void handleJob(Context context, boolean isForeground) {
        Intent intent = composeIntent(context);
        // The Intent is handled within this call on the shared service instance.
        EXPLORE_SERVICE.handleIntent(intent, context);
    }
}
