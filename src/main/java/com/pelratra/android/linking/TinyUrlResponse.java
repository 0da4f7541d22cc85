/*
 * Holds the lookup reply. Gson runs the no-argument constructor and then sets the fields from the
 * "success" and "fullUrl" keys, so a missing key leaves false or null.
 */
package com.pelratra.android.linking;

import com.google.gson.annotations.SerializedName;

public class TinyUrlResponse {

    @SerializedName(value = "success")
    private final boolean success;

    @SerializedName(value = "fullUrl")
    private final String fullUrl;

    public TinyUrlResponse() {
        success = false;
        fullUrl = null;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public boolean isSuccess() {
        return success;
    }

}
