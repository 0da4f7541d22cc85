/*
 * Wraps one call into StreamingFlightSearchManager as a persistable background job, chosen by its
 * job id. A job is built either from arguments or rebuilt from a JobDataStore that storeAttributes
 * filled earlier, and both paths must agree on keys and encodings. handleJob then dispatches on
 * the id and passes only the fields that call needs: the start job uses the request, tracking id,
 * pre-filtering and price-check id, and the repoll job uses the expired-search flag.
 */
package com.pelratra.android.elvavo.service.flight;

import android.content.Context;

import androidx.annotation.Nullable;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections;

import di.ServiceLocator;

import java.util.UUID;

/**
 * A background job that allows the provided search actions to be processed anytime outside the application context
 * for persistence upon application restart.
 * <p/>
 * The online/offline state is not checked here.
 *
 */
public class StreamingFlightSearchBackgroundJob extends BackgroundJob {
    /**
     * Job ids select the manager call in handleJob; BROADCAST_JOB_ID has no case of its own and is
     * served by the default branch.
     */
    public static final int START_JOB_ID = 770;
    public static final int UPDATE_JOB_ID = 771;
    public static final int REPOLL_JOB_ID = 772;
    public static final int POSTPONE_JOB_ID = 773;
    public static final int BROADCAST_JOB_ID = 774;
    public static final int RESET_FILTERS_JOB_ID = 775;
    /**
     * Keys for the JobDataStore; whether a request or pre-filtering is present is stored as 1 or 0
     * under the EXTRA_HAS keys, since their own fields go straight into the same store.
     */
    private static final String EXTRA_JOB_ID = "StreamingFlightSearchBackgroundJob.EXTRA_JOB_ID";
    private static final String EXTRA_HAS_FLIGHT_REQUEST = "EXTRA_HAS_FLIGHT_REQUEST";
    private static final String EXTRA_SEARCH_UID = "EXTRA_SEARCH_UID";
    private static final String EXTRA_HAS_PRE_FILTERING = "EXTRA_HAS_PRE_FILTERING";
    private static final String EXTRA_REPOLL_HANDLE_EXPIRED = "EXTRA_REPOLL_HANDLE_EXPIRED";
    private static final String EXTRA_PRICE_CHECK_SEARCH_ID = "EXTRA_PRICE_CHECK_SEARCH_ID";
    /**
     * Prefix for the pre-filtering keys, so they stay apart from the request's keys in the shared
     * store.
     */
    private static final String PREFIX_PRE_FILTERING = "preFiltering";

    /**
     * Resolved once when the class is initialized, so the ServiceLocator must already provide the
     * manager by then; all instances share it.
     */
    private static final StreamingFlightSearchManager SEARCH_SERVICE = ServiceLocator.get(StreamingFlightSearchManager.class);
    private final StreamingFlightSearchRequest request;
    private final UUID trackingSearchId;
    private final FlightsFilterSelections preFiltering;
    private final boolean handleExpiredOrFailedSearch;
    @Nullable
    private final String priceCheckSearchId;

    /**
     * Fields that the chosen job id does not use may be null or false; they are still persisted.
     */
    public StreamingFlightSearchBackgroundJob(int jobId,
                                              @Nullable StreamingFlightSearchRequest request,
                                              @Nullable FlightsFilterSelections preFiltering,
                                              boolean handleExpiredOrFailedSearch,
                                              @Nullable UUID searchId,
                                              @Nullable String priceCheckSearchId) {
        super(jobId);

        this.preFiltering = preFiltering;
        this.request = request;
        this.trackingSearchId = searchId;
        this.handleExpiredOrFailedSearch = handleExpiredOrFailedSearch;
        this.priceCheckSearchId = priceCheckSearchId;
    }

    public StreamingFlightSearchBackgroundJob(JobDataStore persistableBundle) {
        super(persistableBundle.getInt(EXTRA_JOB_ID));

        // Any value other than 1 means no request was stored; the request reads its own fields
        // from the same store.
        boolean hasRequest = persistableBundle.getInt(EXTRA_HAS_FLIGHT_REQUEST) == 1;
        request = hasRequest ? new StreamingFlightSearchRequest(persistableBundle) : null;

        String searchUid = persistableBundle.getString(EXTRA_SEARCH_UID);
        // Without a stored search id string the tracking id stays null; a string that is not a
        // valid UUID makes UUID.fromString throw.
        trackingSearchId = searchUid == null ? null : UUID.fromString(searchUid);

        boolean hasPreFiltering = persistableBundle.getInt(EXTRA_HAS_PRE_FILTERING) == 1;
        preFiltering = hasPreFiltering ? new FlightsFilterSelections(persistableBundle, PREFIX_PRE_FILTERING) : null;
        // Decoded from the 1 or 0 int that storeAttributes writes.
        handleExpiredOrFailedSearch = persistableBundle.getInt(EXTRA_REPOLL_HANDLE_EXPIRED) == 1;
        // Mirrors storeAttributes, which writes this key only for a non-null id.
        priceCheckSearchId = persistableBundle.getString(EXTRA_PRICE_CHECK_SEARCH_ID);
    }

    @Override
    public final void handleJob(Context context, boolean isCompleted) {
        int jobId = getJobId();
        // Any id outside the listed cases, including BROADCAST_JOB_ID, broadcasts the manager's
        // current state.
        switch (jobId) {
            case START_JOB_ID:
                SEARCH_SERVICE.startSearch(request, trackingSearchId, preFiltering, priceCheckSearchId);
                break;
            case UPDATE_JOB_ID:
                SEARCH_SERVICE.updateSearch();
                break;
            case REPOLL_JOB_ID:
                SEARCH_SERVICE.repoll(handleExpiredOrFailedSearch);
                break;
            case POSTPONE_JOB_ID:
                SEARCH_SERVICE.postponeExpiration();
                break;
            case RESET_FILTERS_JOB_ID:
                SEARCH_SERVICE.resetFilters();
                break;
            default:
                SEARCH_SERVICE.broadcastCurrentState();
                break;
        }
    }

    @Override
    protected boolean isNetworkRequired() {
        // Attaches no network condition, so the job may run while offline.
        return false;
    }

    @Override
    public void storeAttributes(JobDataStore jobData) {
        // The base class writes first; the job id is then stored so the JobDataStore constructor
        // can pass it to super.
        super.storeAttributes(jobData);

        jobData.putInt(EXTRA_JOB_ID, getJobId());

        // Presence flags are always written as 1 or 0, while the optional strings are written only
        // when non-null; the JobDataStore constructor decodes both forms.
        if (request != null) {
            jobData.putInt(EXTRA_HAS_FLIGHT_REQUEST, 1);
            request.writeToPersistableBundle(jobData);
        } else {
            jobData.putInt(EXTRA_HAS_FLIGHT_REQUEST, 0);
        }

        if (trackingSearchId != null) {
            jobData.putString(EXTRA_SEARCH_UID, trackingSearchId.toString());
        }

        if (preFiltering != null) {
            jobData.putInt(EXTRA_HAS_PRE_FILTERING, 1);
            preFiltering.writeToPersistableBundle(jobData, PREFIX_PRE_FILTERING);
        } else {
            jobData.putInt(EXTRA_HAS_PRE_FILTERING, 0);
        }

        if (handleExpiredOrFailedSearch) {
            jobData.putInt(EXTRA_REPOLL_HANDLE_EXPIRED, 1);
        } else {
            jobData.putInt(EXTRA_REPOLL_HANDLE_EXPIRED, 0);
        }

        if (priceCheckSearchId != null) {
            jobData.putString(EXTRA_PRICE_CHECK_SEARCH_ID, priceCheckSearchId);
        }
    }

}
