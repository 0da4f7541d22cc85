/*
 * Summarises reviews for a location: a numeric score and a formatted score, a review count, score
 * and scope enums, and a list of breakdowns.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * reviewBreakdowns defaults to an empty list rather than null, so a response without that key
 * yields no breakdowns.
 */
data class CarLocationReview(
    @SerializedName("score")
    val score: Float? = null,
    @SerializedName("formattedScore")
    val formattedScore: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("scoreType")
    val scoreType: CarScoreRating? = null,
    @SerializedName("reviewGranularity")
    val reviewGranularity: CarLocationScope? = null,
    @SerializedName("reviewBreakdowns")
    val reviewBreakdowns: List<CarReviewBreakdown> = emptyList(),
)
