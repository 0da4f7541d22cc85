/*
 * One entry in the metrics payload. Gson writes each field under its SerializedName key, the
 * timestamp as an ISO string through IsoZonedDateTimeTypeAdapter, and the enums as their short
 * codes. action and hasResults are optional and default to null.
 */
package com.pelratra.android.search.common.performance

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IsoZonedDateTimeTypeAdapter
import java.time.ZonedDateTime

data class SearchPerformanceMetric(
        @SerializedName("timestamp")
        @JsonAdapter(IsoZonedDateTimeTypeAdapter::class)
        val timestamp: ZonedDateTime,
        @SerializedName("searchId") val searchId: String,
        @SerializedName("metricType") val metricType: PerformanceMetric,
        @SerializedName("action") val action: SearchAction? = null,
        @SerializedName("id") val id: String,
        @SerializedName("hasResults") val hasResults: Boolean? = null,
)
