/*
 * Reads the results of a trips refresh back out of an Intent. Each extra sits under a key prefixed
 * "TripsRefreshService.". Callers can test for a string, parcelable, error or offline result
 * before fetching it.
 */
package com.pelratra.android.trips.common.service;

import android.content.Intent;

public class TripsRefreshIntents {

    public static TripsRefreshResponse getErrorResponse(Intent intent) {
        return intent.getParcelableExtra("TripsRefreshService.TRIPS_REFRESH_ERROR_RESPONSE");
    }

    public static TripsRefreshResponse getParcelableResponse(Intent intent) {
        return intent.getParcelableExtra("TripsRefreshService.TRIPS_REFRESH_PARCELABLE_RESPONSE");
    }

    public static TripsRefreshRequestType getRequest(Intent intent) {
        // The extra is cast to the enum, so a value of any other type throws ClassCastException.
        return (TripsRefreshRequestType) intent.getSerializableExtra("TripsRefreshService.TRIPS_REFRESH_REQUEST_TYPE");
    }

    /**
     * The string response wins when both kinds are present. The result is null when neither is
     * present.
     */
    public static TripsRefreshResponse getResponse(Intent intent) {
        if (hasStringResponse(intent)) {
            return getStringResponse(intent);
        } else if (hasParcelableResponse(intent)) {
            return getParcelableResponse(intent);
        }
        return null;
    }

    public static TripsRefreshResponse getStringResponse(Intent intent) {
        return intent.getParcelableExtra("TripsRefreshService.TRIPS_REFRESH_STRING_RESPONSE");
    }

    /**
     * This needs a non-null parcelable under the error key.
     */
    public static boolean hasError(Intent intent) {
        return intent.getParcelableExtra("TripsRefreshService.TRIPS_REFRESH_ERROR_RESPONSE") != null;
    }

    /**
     * Unlike the other checks, this one only tests that the key exists, whatever its value.
     */
    public static boolean hasOfflineError(Intent intent) {
        return intent.hasExtra("TripsRefreshService.TRIPS_REFRESH_OFFLINE_ERROR");
    }

    public static boolean hasParcelableResponse(Intent intent) {
        return intent.getParcelableExtra("TripsRefreshService.TRIPS_REFRESH_PARCELABLE_RESPONSE") != null;
    }

    public static boolean hasStringResponse(Intent intent) {
        return intent.getParcelableExtra("TripsRefreshService.TRIPS_REFRESH_STRING_RESPONSE") != null;
    }

}
