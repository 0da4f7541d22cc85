package com.pelratra.android.explore.net;

import app.network.NetworkErrors;

/**
 * Error types that can occur when searching Explore.
 */
public enum ExploreErrorType {

    /**
     * Explore tried to access the network to fetch results, but was unable to do so because there
     * are no active networks available.
     */
    OFFLINE,

    /**
     * An unexpected error occurred when fetching the results from the server (e.g. server error).
     */
    FETCH_ERROR;

    /**
     * OFFLINE only when a Retrofit error happens while offline; any other throwable, even offline,
     * gives FETCH_ERROR.
     */
    public static ExploreErrorType fromThrowable(boolean isOffline, Throwable throwable) {
        if (NetworkErrors.isRetrofitError(throwable) && isOffline) {
            return OFFLINE;
        }
        return FETCH_ERROR;
    }

}
