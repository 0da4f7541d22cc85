/*
 * Lists three price advice values that Gson maps from "buy", "neutral" and "wait".
 */
package com.pelratra.android.search.hotels.model;

import com.google.gson.annotations.SerializedName;

public enum HotelPriceAdvice {
    @SerializedName("buy")
    BUY,
    @SerializedName("neutral")
    NEUTRAL,
    @SerializedName("wait")
    WAIT
}
