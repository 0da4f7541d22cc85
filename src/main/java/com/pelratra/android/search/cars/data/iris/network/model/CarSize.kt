/*
 * Enum of car size categories that Gson maps from the JSON strings in each SerializedName, for
 * example "pickupTruck" to PICKUP_TRUCK.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson turns an unrecognised size string into null rather than throwing an exception.
 */
enum class CarSize {
    @SerializedName("small")
    SMALL,

    @SerializedName("medium")
    MEDIUM,

    @SerializedName("large")
    LARGE,

    @SerializedName("suv")
    SUV,

    @SerializedName("van")
    VAN,

    @SerializedName("pickupTruck")
    PICKUP_TRUCK,

    @SerializedName("luxury")
    LUXURY,

    @SerializedName("convertible")
    CONVERTIBLE,

    @SerializedName("commercial")
    COMMERCIAL,
}
