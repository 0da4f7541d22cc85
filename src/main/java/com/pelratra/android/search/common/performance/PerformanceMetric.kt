/*
 * Search timing points; Gson writes each constant as its three-letter SerializedName code, so
 * renaming a constant keeps the wire format but changing a code does not.
 */
package com.pelratra.android.search.common.performance

import com.google.gson.annotations.SerializedName

enum class PerformanceMetric {
    @SerializedName("tsi")
    TimeSearchInitiation,

    @SerializedName("tss")
    TimeSearchStart,

    @SerializedName("tfr")
    TimeFirstResults,

    @SerializedName("tfp")
    TimeFirstPhaseComplete,

    @SerializedName("tsc")
    TimeSearchComplete;
}
