/*
 * Checks whether a search has expired. handleJob sets the state y only when a stored expiration
 * exists and lies strictly before the current local time. Otherwise it returns without a state,
 * and it never calls the v0 service.
 */
package com.pelratra.android.search.hotels.job;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.u1.i.h.v0;

import java.time.LocalDateTime;

public class SearchExpirationCheckJob extends AbsSearchBackgroundJob {

    private static final int JOB_ID = 10000;

    private static final String KEY_SEARCH_EXPIRATION = "SearchExpirationCheckJob.searchExpiration";

    private final LocalDateTime searchExpiration;

    /**
     * A missing entry leaves searchExpiration null. This matches storeAttributes, which skips the
     * key when the value is null.
     */
    public SearchExpirationCheckJob(final JobDataStore persistenceBundle) {
        super(JOB_ID);
        String searchExpirationString = persistenceBundle.getString(KEY_SEARCH_EXPIRATION);
        if (searchExpirationString != null) {
            searchExpiration = com.pelratra.android.core.d0.w.fromDateTimeString(searchExpirationString);
        } else {
            searchExpiration = null;
        }
    }

    @Override
    public void handleJob(final v0 hotelsSearchRetrofitService) {
        if (searchExpiration == null) return;
        // Strict comparison: with an expiration of 10:00, a check at 10:05 goes on to y, while a
        // check at exactly 10:00 or earlier returns.
        if (!searchExpiration.isBefore(LocalDateTime.now())) return;
        newState(new y());
    }

    @Override
    public void storeAttributes(final JobDataStore persistenceBundle) {
        super.storeAttributes(persistenceBundle);
        if (searchExpiration != null) {
            persistenceBundle.putString(KEY_SEARCH_EXPIRATION, com.pelratra.android.core.d0.w.toDateTimeString(searchExpiration));
        }
    }

    public SearchExpirationCheckJob(final LocalDateTime searchExpiration) {
        super(JOB_ID);
        this.searchExpiration = searchExpiration;
    }

}
