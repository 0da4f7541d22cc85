/*
 * Lists the car pickup kinds that Gson reads from JSON, matching each constant by the string in
 * its annotation.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson turns a string that matches no annotation into null.
 */
enum class IrisCarPickupType {
    @SerializedName("IN_TERMINAL")
    IN_TERMINAL,
    @SerializedName("SHUTTLE")
    SHUTTLE,
    @SerializedName("NON_AIRPORT")
    NON_AIRPORT,
    @SerializedName("CHECK_FOR_DETAILS")
    CHECK_FOR_DETAILS,
    @SerializedName("CALL_FOR_PICKUP")
    CALL_FOR_PICKUP,
    @SerializedName("OPAQUE_AIRPORT")
    OPAQUE_AIRPORT
}
