/*
 * Starts a hotel search. handleJob builds parameters from the request, the filter state, whether
 * the target differs from USER, the filter history and the free-cancellation flag, calls
 * startHotelSearch, and reports the result to newState as c0 or b0. storeAttributes saves the
 * fields and the restoring constructor reads them back, under keys prefixed with the class name.
 */
package com.pelratra.android.search.hotels.job;

import com.pelratra.android.search.hotels.model.StreamingHotelSearchRequest;
import com.pelratra.android.elvavo.model.h_2;
import com.pelratra.android.u1.i.h.v0;
import com.pelratra.android.u1.i.h.w0;

public class StartSearchJob extends AbsSearchBackgroundJob {

    private static final int JOB_ID = 9000;

    private static final String KEY_SEARCH_TARGET = "StartSearchJob.searchTarget";
    private static final String KEY_FILTER_STATE = "StartSearchJob.filterState";
    private static final String KEY_FILTER_HISTORY = "StartSearchJob.filterHistory";
    private static final String KEY_IS_FREE_CANCELLATION_PROMOTED = "StartSearchJob.isFreeCancellationPromoted";

    private final StreamingHotelSearchRequest request;
    /**
     * The model enum is written with its full package name because the plain name b0 in this
     * package refers to another type: the one built from the error in handleJob.
     */
    private final com.pelratra.android.search.hotels.model.b0 target;
    private final String filterState;
    private final h_2 filterHistory;
    private final boolean isFreeCancellationPromoted;

    public StartSearchJob(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super(JOB_ID);
        this.request = new StreamingHotelSearchRequest(persistenceBundle);
        com.pelratra.android.search.hotels.model.b0 savedTarget = persistenceBundle.getEnum(KEY_SEARCH_TARGET, com.pelratra.android.search.hotels.model.b0.class);
        // A store without a saved target falls back to USER, so the restored job then passes false
        // as the third buildParametersForSearch argument.
        if (savedTarget == null) savedTarget = com.pelratra.android.search.hotels.model.b0.USER;
        this.target = savedTarget;
        this.filterState = persistenceBundle.getString(KEY_FILTER_STATE);
        this.filterHistory = persistenceBundle.getEnum(KEY_FILTER_HISTORY, h_2.class);
        this.isFreeCancellationPromoted = persistenceBundle.getBoolean(KEY_IS_FREE_CANCELLATION_PROMOTED);
    }

    @Override
    public void handleJob(final v0 hotelsSearchRetrofitService) {
        // The third argument is true for every target except USER: USER gives false, and any other
        // constant gives true. The error state b0 receives only the error and the request, not the
        // filter history or the free-cancellation flag that c0 gets.
        hotelsSearchRetrofitService.startHotelSearch(w0.buildParametersForSearch(request, filterState, target != com.pelratra.android.search.hotels.model.b0.USER, filterHistory, isFreeCancellationPromoted))
                .U(
                        response -> newState(new c0(request, response, filterHistory, isFreeCancellationPromoted)),
                        error -> newState(new b0(error, request)));
    }

    @Override
    public void storeAttributes(final com.pelratra.android.core.jobs.JobDataStore persistenceBundle) {
        super.storeAttributes(persistenceBundle);
        request.writeToPersistableBundle(persistenceBundle);
        persistenceBundle.putEnum(KEY_SEARCH_TARGET, target);
        persistenceBundle.putString(KEY_FILTER_STATE, filterState);
        persistenceBundle.putEnum(KEY_FILTER_HISTORY, filterHistory);
        persistenceBundle.putBoolean(KEY_IS_FREE_CANCELLATION_PROMOTED, isFreeCancellationPromoted);
    }

    public StartSearchJob(final StreamingHotelSearchRequest request, final com.pelratra.android.search.hotels.model.b0 target, final String filterState, final h_2 filterHistory, final boolean isFreeCancellationPromoted) {
        super(JOB_ID);
        this.request = request;
        this.target = target;
        this.filterState = filterState;
        this.filterHistory = filterHistory;
        this.isFreeCancellationPromoted = isFreeCancellationPromoted;
    }

}
