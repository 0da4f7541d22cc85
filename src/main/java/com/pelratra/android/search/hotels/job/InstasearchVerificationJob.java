/*
 * Verifies an instasearch id. handleJob sends parameters built from the request and filter history
 * to verifyInstasearchId, then hands newState a t on success or an s on error. The job is either
 * created from explicit values or rebuilt from a JobDataStore whose entries storeAttributes
 * writes.
 */
package com.pelratra.android.search.hotels.job;

import com.pelratra.android.search.hotels.model.StreamingHotelSearchRequest;
import com.pelratra.android.elvavo.model.h_2;
import com.pelratra.android.u1.i.h.v0;
import com.pelratra.android.u1.i.h.w0;

public class InstasearchVerificationJob extends AbsSearchBackgroundJob {

    private static final int JOB_ID = 6000;

    /**
     * Each key carries the class name as a prefix, so it differs from same-named keys of other
     * jobs such as PollJob.filterState.
     */
    private static final String KEY_FILTER_STATE = "InstasearchVerificationJob.filterState";
    private static final String KEY_FILTER_HISTORY = "InstasearchVerificationJob.filterHistory";

    private final StreamingHotelSearchRequest request;
    private final String filterState;
    private final h_2 filterHistory;

    /**
     * Restores a job saved by storeAttributes. The request reads its own entries from the same
     * store, so each key written there must be read back here.
     */
    public InstasearchVerificationJob(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super(JOB_ID);
        this.request = new StreamingHotelSearchRequest(persistenceBundle);
        this.filterState = persistenceBundle.getString(KEY_FILTER_STATE);
        this.filterHistory = persistenceBundle.getEnum(KEY_FILTER_HISTORY, h_2.class);
    }

    /**
     * filterState is not sent to the server; it only travels into the success state t along with
     * the response.
     */
    @Override
    public void handleJob(final v0 hotelsSearchRetrofitService) {
        hotelsSearchRetrofitService.verifyInstasearchId(w0.buildParametersForInstasearchVerification(request, filterHistory))
                .U(
                        response -> newState(new t(filterState, request, response, filterHistory)),
                        error -> newState(new s(error, request)));
    }

    @Override
    public void storeAttributes(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super.storeAttributes(persistenceBundle);
        request.writeToPersistableBundle(persistenceBundle);
        persistenceBundle.putString(KEY_FILTER_STATE, filterState);
        persistenceBundle.putEnum(KEY_FILTER_HISTORY, filterHistory);
    }

    public InstasearchVerificationJob(final StreamingHotelSearchRequest request, final String filterState, final h_2 filterHistory) {
        super(JOB_ID);
        this.request = request;
        this.filterState = filterState;
        this.filterHistory = filterHistory;
    }

}
