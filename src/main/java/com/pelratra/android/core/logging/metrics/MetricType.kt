/*
 * Metric kinds. pathValue names the record endpoint segment and the stored type, and
 * SerializedName makes Gson write the same string.
 */
package com.pelratra.android.core.logging.metrics

import com.google.gson.annotations.SerializedName

enum class MetricType(val pathValue: String) {
    @SerializedName(value = "counter")
    COUNTER("counter"),

    @SerializedName(value = "cumulativeCounter")
    CUMULATIVE_COUNTER("cumulativeCounter"),

    @SerializedName(value = "histogram")
    HISTOGRAM("histogram"),

    @SerializedName(value = "time")
    TIME("time"),

    @SerializedName(value = "gauge")
    GAUGE("gauge")
}
