/*
 * Starts an instasearch. handleJob builds parameters from the request, trigger and filter history,
 * calls startHotelInstasearch, and passes one of three outcomes through O to newState: a0 with the
 * response, z with the error, or a0 built without a response. The four fields round-trip through a
 * JobDataStore via the restoring constructor and storeAttributes, under keys prefixed with the
 * class name.
 */
package com.pelratra.android.search.hotels.job;

import com.pelratra.android.search.hotels.model.StreamingHotelSearchRequest;
import com.pelratra.android.elvavo.model.h_2;
import com.pelratra.android.u1.i.h.v0;
import com.pelratra.android.u1.i.h.w0;

public class StartInstasearchJob extends AbsSearchBackgroundJob {

    private static final int JOB_ID = 8000;

    private static final String KEY_INSTASEARCH_TRIGGER = "StartInstasearchJob.instasearchTrigger";
    private static final String KEY_FILTER_STATE = "StartInstasearchJob.filterState";
    private static final String KEY_FILTER_HISTORY = "StartInstasearchJob.filterHistory";

    private final StreamingHotelSearchRequest request;
    private final String instasearchTrigger;
    private final String filterState;
    private final h_2 filterHistory;

    /**
     * The request rebuilds itself from the store, so storeAttributes must write it back with
     * writeToPersistableBundle for a restored job to be complete.
     */
    public StartInstasearchJob(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super(JOB_ID);
        this.request = new StreamingHotelSearchRequest(persistenceBundle);
        this.instasearchTrigger = persistenceBundle.getString(KEY_INSTASEARCH_TRIGGER);
        this.filterState = persistenceBundle.getString(KEY_FILTER_STATE);
        this.filterHistory = persistenceBundle.getEnum(KEY_FILTER_HISTORY, h_2.class);
    }

    @Override
    public void handleJob(final v0 hotelsSearchRetrofitService) {
        // Unlike the other search jobs here, this one passes O a third lambda. A run that ends
        // without a response still yields an a0, built from the request and filter history alone.
        hotelsSearchRetrofitService.startHotelInstasearch(w0.buildParametersForInstasearch(request, instasearchTrigger, filterHistory))
                .O(
                        response -> newState(new a0(request, response, filterHistory)),
                        error -> newState(new z(error, request)),
                        // completed without a response
                        () -> newState(new a0(request, filterHistory)));
    }

    @Override
    public void storeAttributes(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super.storeAttributes(persistenceBundle);
        request.writeToPersistableBundle(persistenceBundle);
        persistenceBundle.putString(KEY_INSTASEARCH_TRIGGER, instasearchTrigger);
        persistenceBundle.putString(KEY_FILTER_STATE, filterState);
        persistenceBundle.putEnum(KEY_FILTER_HISTORY, filterHistory);
    }

    public StartInstasearchJob(final StreamingHotelSearchRequest request, final String instasearchTrigger, final String filterState, final h_2 filterHistory) {
        super(JOB_ID);
        this.request = request;
        this.instasearchTrigger = instasearchTrigger;
        this.filterState = filterState;
        this.filterHistory = filterHistory;
    }

}
