/*
 * Fuel policy codes that Gson reads from JSON; each SerializedName repeats the constant's own
 * name, so renaming a constant keeps its JSON spelling unchanged.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class FuelPolicyCode {
    @SerializedName("FULL_TO_FULL")
    FULL_TO_FULL,

    @SerializedName("FULL_TO_EMPTY")
    FULL_TO_EMPTY,

    @SerializedName("HALF_TO_HALF")
    HALF_TO_HALF,

    @SerializedName("HALF_TO_EMPTY")
    HALF_TO_EMPTY,

    @SerializedName("QUARTER_TO_QUARTER")
    QUARTER_TO_QUARTER,

    @SerializedName("EMPTY_TO_EMPTY")
    EMPTY_TO_EMPTY,

    @SerializedName("SAME_TO_SAME")
    SAME_TO_SAME,

    @SerializedName("UNKNOWN")
    UNKNOWN,
}
