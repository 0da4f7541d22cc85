/*
 * JSON body for a metric record call; each SerializedName fixes its JSON key independently of the
 * property name.
 */
package com.pelratra.android.core.logging.metrics

import com.google.gson.annotations.SerializedName

data class IrisMetricRequest(
    @SerializedName("metricName")
    val metricName: String,
    @SerializedName("dimensions")
    val dimensions: Map<String, String>,
    @SerializedName("metricValue")
    val metricValue: Long,
)
