/*
 * Names the search criteria that Gson reads from JSON.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class IrisCarSearchCriterion {
    /**
     * The JSON uses the camelCase annotation strings, such as "daysInAdvance", not the constant
     * names.
     */
    @SerializedName("budget")
    BUDGET,
    @SerializedName("daysInAdvance")
    DAYS_IN_ADVANCE,
    @SerializedName("cabinClass")
    CABIN_CLASS,
    @SerializedName("stars")
    STARS,
    @SerializedName("fareType")
    FARE_TYPE,
    @SerializedName("vehicleType")
    VEHICLE_TYPE,
    @SerializedName("disabledResult")
    DISABLED_RESULT
}
