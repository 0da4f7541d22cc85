/*
 * Holds one review category's score, count, rating, type and description from JSON; each field is
 * nullable and defaults to null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class CarReviewBreakdown(
    @SerializedName("score")
    val score: Float? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("scoreType")
    val scoreType: CarScoreRating? = null,

    @SerializedName("reviewType")
    val reviewType: CarReviewType? = null,

    @SerializedName("categoryDescription")
    val categoryDescription: String? = null
)
