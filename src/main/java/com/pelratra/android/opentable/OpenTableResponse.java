/*
 * The reply to the restaurant request, filled by Gson from the SerializedName keys. Fields missing
 * from the JSON keep their Java defaults of null, false or 0. OpenTableNetworkFragment forwards a
 * response only when isSuccess is true, so a reply without "success" is dropped.
 */
package com.pelratra.android.opentable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.net.client.SessionErrorAware;

import java.util.List;

public class OpenTableResponse implements SessionErrorAware {
    /**
     * isSessionError compares errorMessage with this text, ignoring case.
     */
    private static final String SESSION_NOT_FOUND = "anonymous access to kayak API denied.";

    @SuppressWarnings("unused")
    @SerializedName("success")
    private boolean success;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("referralId")
    private String referralId;

    @SerializedName("url")
    private String url;

    @SerializedName("restaurants")
    private List<Restaurant> restaurants;

    @SerializedName("totalRestaurants")
    private long totalRestaurants;

    @SerializedName("distanceUnits")
    private String distanceUnits;

    public String getDistanceUnits() {
        return distanceUnits;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getReferralId() {
        return referralId;
    }

    public List<Restaurant> getRestaurants() {
        return restaurants;
    }

    /**
     * Returns the same list as getRestaurants; OpenTableResultsView reads it under this name.
     */
    public List<Restaurant> getResults () {
        return getRestaurants();
    }

    public long getTotalRestaurants() {
        return totalRestaurants;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean isSessionError() {
        // A null errorMessage counts as no session error.
        return errorMessage != null && errorMessage.equalsIgnoreCase(SESSION_NOT_FOUND);
    }

    public boolean isSuccess() {
        return success;
    }


}
