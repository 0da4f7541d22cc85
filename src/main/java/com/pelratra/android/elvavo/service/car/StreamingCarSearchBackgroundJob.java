/*
 * Sends car search commands through the job submitter and runs them against one CarSearchService
 * shared by the whole process. Each static entry point builds a job tagged with a command id
 * (start, update or postpone) and submits it, and handleJob later dispatches on that id. Jobs can
 * be written to and rebuilt from a JobDataStore, where presence flags record whether a request and
 * pre-filtering were stored. The static getters expose the shared service's LiveData directly,
 * with no job involved.
 */
package com.pelratra.android.elvavo.service.car;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.search.cars.filter.CarsFilterSelections;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;

import nc.CarSearchState;
import di.ServiceLocator;

public class StreamingCarSearchBackgroundJob extends BackgroundJob {

    /**
     * Static, so every job and every observer share one search state for as long as the class is
     * loaded. create() posts the not-started state right away.
     */
    private static final CarSearchService SEARCH_SERVICE = CarSearchService.create();

    private static final String EXTRA_JOB_ID = "StreamingCarSearchBackgroundJob.EXTRA_JOB_ID";
    private static final String EXTRA_REQUEST = "StreamingCarSearchBackgroundJob.EXTRA_REQUEST";
    private static final String EXTRA_PRE_FILTERING = "StreamingCarSearchBackgroundJob.EXTRA_PRE_FILTERING";
    private static final String PREFIX_PRE_FILTERING = "preFiltering";

    /**
     * These ids double as the command selector read in handleJob.
     */
    private static final int START_JOB_ID = 780;
    private static final int UPDATE_JOB_ID = 781;
    private static final int POSTPONE_JOB_ID = 782;

    private final StreamingCarSearchRequest request;
    private final CarsFilterSelections preFiltering;

    private StreamingCarSearchBackgroundJob(int jobId, StreamingCarSearchRequest request, CarsFilterSelections preFiltering) {
        super(jobId);
        this.request = request;
        this.preFiltering = preFiltering;
    }

    /**
     * Rebuilds a stored job. A flag value of 1 means the matching object was written; any other
     * value leaves it null. This reading order must mirror storeAttributes.
     */
    public StreamingCarSearchBackgroundJob(JobDataStore jobDataStore) {
        super(jobDataStore.getInt(EXTRA_JOB_ID));
        boolean requestAvailable = jobDataStore.getInt(EXTRA_REQUEST) == 1;
        if (requestAvailable) {
            request = new StreamingCarSearchRequest(jobDataStore);
        } else {
            request = null;
        }

        boolean preFilteringAvailable = jobDataStore.getInt(EXTRA_PRE_FILTERING) == 1;
        if (preFilteringAvailable) {
            // The prefix keeps the filter keys apart from the request keys in the same store.
            preFiltering = new CarsFilterSelections(jobDataStore, PREFIX_PRE_FILTERING);
        } else {
            preFiltering = null;
        }
    }

    public static void broadcastCurrentState() {
        SEARCH_SERVICE.publishState();
    }

    /**
     * Get the live result details for the given result id.
     */
    public static LiveData<CarSearchViewState> getLiveDetails(String resultId) {
        return SEARCH_SERVICE.getLiveDetails(resultId);
    }

    public static LiveData<CarSearchState> getLiveState() {
        return SEARCH_SERVICE.getLiveSearchStateForBackgroundJobs();
    }

    public static void postponeExpiration() {
        // Postpone and update need neither a request nor filters, so both are stored as absent.
        StreamingCarSearchBackgroundJob job = new StreamingCarSearchBackgroundJob(POSTPONE_JOB_ID, null, null);
        ServiceLocator.get(JobSubmitter.class).submitJob(job);
    }

    /**
     * Creates a job to start a search and submits it to the job processing service.
     */
    public static void startSearch(StreamingCarSearchRequest request, CarsFilterSelections preFilteringParams) {
        StreamingCarSearchBackgroundJob job = new StreamingCarSearchBackgroundJob(START_JOB_ID, request, preFilteringParams);
        ServiceLocator.get(JobSubmitter.class).submitJob(job);
    }

    public static void updateSearch() {
        StreamingCarSearchBackgroundJob job = new StreamingCarSearchBackgroundJob(UPDATE_JOB_ID, null, null);
        ServiceLocator.get(JobSubmitter.class).submitJob(job);
    }

    /**
     * isRetry is not used. An id other than the three command ids does nothing.
     */
    @Override
    public final void handleJob(Context context, boolean isRetry) {
        switch (getJobId()) {
            case START_JOB_ID:
                // Uses the overload that also schedules the 20-minute expiration.
                SEARCH_SERVICE.startSearchInternal(request, preFiltering);
                break;
            case UPDATE_JOB_ID:
                SEARCH_SERVICE.updateSearchInternal();
                break;
            case POSTPONE_JOB_ID:
                SEARCH_SERVICE.postponeExpiry();
                break;
        }
    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    public void storeAttributes(JobDataStore jobDataStore) {
        super.storeAttributes(jobDataStore);

        // Writes a 0 or 1 flag before each optional object, so the restore constructor can tell a
        // missing request or filter set from a stored one.
        jobDataStore.putInt(EXTRA_JOB_ID, getJobId());
        if (request == null) {
            jobDataStore.putInt(EXTRA_REQUEST, 0);
        } else {
            jobDataStore.putInt(EXTRA_REQUEST, 1);
            request.writeToPersistableBundle(jobDataStore);
        }

        if (preFiltering == null) {
            jobDataStore.putInt(EXTRA_PRE_FILTERING, 0);
        } else {
            jobDataStore.putInt(EXTRA_PRE_FILTERING, 1);
            preFiltering.writeToPersistableBundle(jobDataStore, PREFIX_PRE_FILTERING);
        }
    }

}
