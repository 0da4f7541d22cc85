/*
 * Holds the status string shared by Maps replies and classifies it. OK means success and
 * ZERO_RESULTS means nothing was found; any other value, including null, counts as neither.
 */
package com.pelratra.android.maps.api.model;

import com.google.gson.annotations.SerializedName;

/** Base Maps API response. Contains returning status only. */
public class MapsApiResponse {

    private static final String STATUS_OK = "OK";
    private static final String STATUS_ZERO_RESULTS = "ZERO_RESULTS";

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public boolean isSuccessful() {
        return STATUS_OK.equals(status);
    }

    public boolean resultsNotFound() {
        return STATUS_ZERO_RESULTS.equals(status);
    }
}
