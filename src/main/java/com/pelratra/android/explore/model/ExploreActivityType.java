/*
 * Enumerates the trip activity categories that explore results carry, each bound to its JSON
 * value, a tracking string, a localized label and two icon variants. Gson picks the constant from
 * the JSON string through the @SerializedName annotations, and screens then read the label, icons
 * and visibility flag from that constant.
 */
package com.pelratra.android.explore.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.AppResources.DrawableResources;
import com.pelratra.android.AppResources.StringResources;

public enum ExploreActivityType {

    @SerializedName("beach")
    BEACH("beach", "beach", StringResources.EXPLORE_ACTIVITY_BEACH, true, DrawableResources.ic_explore_beaches_brand, DrawableResources.ic_explore_beaches_white),
    @SerializedName("family")
    FAMILY("family", "family", StringResources.EXPLORE_ACTIVITY_FAMILY, true, 0, 0),
    @SerializedName("gambling")
    GAMBLING("gambling", "gambling", StringResources.EXPLORE_ACTIVITY_GAMBLING, true, DrawableResources.ic_explore_casino_brand, DrawableResources.ic_explore_casino_white),
    @SerializedName("golf")
    GOLF("golf", "golf", StringResources.EXPLORE_ACTIVITY_GOLF, true, DrawableResources.ic_explore_golf_brand, DrawableResources.ic_explore_golf_white),
    @SerializedName("nude")
    NUDE("nude", "nude", StringResources.EXPLORE_ACTIVITY_NUDE, false, 0, 0),
    @SerializedName("island")
    ISLAND("island", "island", StringResources.EXPLORE_ACTIVITY_ISLAND, false, 0, 0),
    @SerializedName("romantic")
    ROMANTIC("romantic", "romantic", StringResources.EXPLORE_ACTIVITY_ROMANTIC, false, 0, 0),
    @SerializedName("ski")
    SKI("ski", "ski", StringResources.EXPLORE_ACTIVITY_SKI, true, DrawableResources.ic_explore_ski_brand, DrawableResources.ic_explore_ski_white);

    private final String trackingId;
    private final String apiKey;
    private final int stringId;
    private final boolean isVisible;
    private final int brandDrawableId;
    private final int whiteDrawableId;

    ExploreActivityType(String trackingId, String apiKey, int stringId, boolean isVisible, int brandDrawableId, int whiteDrawableId) {
        this.trackingId = trackingId;
        this.apiKey = apiKey;
        this.stringId = stringId;
        this.isVisible = isVisible;
        this.brandDrawableId = brandDrawableId;
        this.whiteDrawableId = whiteDrawableId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getBrandDrawableId() {
        return brandDrawableId;
    }

    /**
     * Resolves the label through the given Context at call time, so it follows the current locale
     * rather than a stored string.
     */
    public String getDisplayString(final Context context) {
        return context.getString(stringId);
    }

    public String getTrackingId() {
        return trackingId;
    }

    public int getWhiteDrawableId() {
        return whiteDrawableId;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
