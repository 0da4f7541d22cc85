/*
 * Polls a hotel search identified by searchId. handleJob passes delayInMillis to f0.Y, builds the
 * poll parameters inside the lambda given to A, and reports the response as x or the error as w
 * through newState. Every field is written by storeAttributes and read by the restoring
 * constructor, so a job rebuilt from storage polls with the same id, filters, flags and delay as
 * the original.
 */
package com.pelratra.android.search.hotels.job;

import com.pelratra.android.search.hotels.model.StreamingHotelSearchRequest;
import com.pelratra.android.elvavo.model.h_2;
import com.pelratra.android.u1.i.h.v0;
import com.pelratra.android.u1.i.h.w0;

import f.b.m.b.f0;

import java.util.concurrent.TimeUnit;

public class PollJob extends AbsSearchBackgroundJob {

    private static final int JOB_ID = 7000;

    /**
     * One key per field, each prefixed "PollJob." so entries stay apart from other jobs' keys,
     * such as StartSearchJob.filterState, in the same store.
     */
    private static final String KEY_SEARCH_ID = "PollJob.searchId";
    private static final String KEY_FILTER_STATE = "PollJob.filterState";
    private static final String KEY_INSTASEARCH = "PollJob.instasearch";
    private static final String KEY_DELAY_IN_MILLIS = "PollJob.delayInMillis";
    private static final String KEY_FILTER_HISTORY = "PollJob.filterHistory";
    private static final String KEY_IS_FREE_CANCELLATION_PROMOTED = "PollJob.isFreeCancellationPromoted";

    private final String searchId;
    private final String filterState;
    private final StreamingHotelSearchRequest request;
    private final boolean instasearch;
    /**
     * Handed to f0.Y together with TimeUnit.MILLISECONDS, so the unit is fixed: a stored value of
     * 2000 stands for two seconds.
     */
    private final long delayInMillis;
    private final h_2 filterHistory;
    private final boolean isFreeCancellationPromoted;

    /**
     * Rebuilds a job saved by storeAttributes. The order of reads does not matter, but each key
     * read here must match one written there, and the request restores its own entries.
     */
    public PollJob(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super(JOB_ID);
        searchId = persistenceBundle.getString(KEY_SEARCH_ID);
        filterState = persistenceBundle.getString(KEY_FILTER_STATE);
        request = new StreamingHotelSearchRequest(persistenceBundle);
        instasearch = persistenceBundle.getBoolean(KEY_INSTASEARCH);
        delayInMillis = persistenceBundle.getLong(KEY_DELAY_IN_MILLIS);
        filterHistory = persistenceBundle.getEnum(KEY_FILTER_HISTORY, h_2.class);
        isFreeCancellationPromoted = persistenceBundle.getBoolean(KEY_IS_FREE_CANCELLATION_PROMOTED);
    }

    @Override
    public void handleJob(final v0 hotelsSearchRetrofitService) {
        // buildParametersForPolling runs inside the lambda, not when handleJob starts. instasearch
        // is never sent to the server; it is only carried into both the success state x and the
        // error state w.
        f0
                .Y(delayInMillis, TimeUnit.MILLISECONDS)
                .A(tick -> hotelsSearchRetrofitService.pollHotelSearch(
                        w0.buildParametersForPolling(request, searchId, filterState, filterHistory, isFreeCancellationPromoted)))
                .U(
                        response -> newState(new x(searchId, request, instasearch, response, filterHistory, isFreeCancellationPromoted)),
                        error -> newState(new w(error, instasearch, request)));
    }

    @Override
    public void storeAttributes(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super.storeAttributes(persistenceBundle);
        persistenceBundle.putString(KEY_SEARCH_ID, searchId);
        persistenceBundle.putString(KEY_FILTER_STATE, filterState);
        request.writeToPersistableBundle(persistenceBundle);
        persistenceBundle.putBoolean(KEY_INSTASEARCH, instasearch);
        persistenceBundle.putLong(KEY_DELAY_IN_MILLIS, delayInMillis);
        persistenceBundle.putEnum(KEY_FILTER_HISTORY, filterHistory);
        persistenceBundle.putBoolean(KEY_IS_FREE_CANCELLATION_PROMOTED, isFreeCancellationPromoted);
    }

    public PollJob(final String searchId, final String filterState, final StreamingHotelSearchRequest request, final boolean instasearch, final long delayInMillis, final h_2 filterHistory, final boolean isFreeCancellationPromoted) {
        super(JOB_ID);
        this.searchId = searchId;
        this.filterState = filterState;
        this.request = request;
        this.instasearch = instasearch;
        this.delayInMillis = delayInMillis;
        this.filterHistory = filterHistory;
        this.isFreeCancellationPromoted = isFreeCancellationPromoted;
    }

}
