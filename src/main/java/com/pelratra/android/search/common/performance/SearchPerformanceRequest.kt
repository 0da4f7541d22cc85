/*
 * Request body for PerformanceApi.mark, serialized as a JSON object with a single metrics array.
 */
package com.pelratra.android.search.common.performance

import com.google.gson.annotations.SerializedName

data class SearchPerformanceRequest(
        @SerializedName("metrics") val metrics: List<SearchPerformanceMetric>
)
